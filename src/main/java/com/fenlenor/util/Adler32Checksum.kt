/*
 * Computes the Adler-32 checksum of a whole byte array, using a fresh Adler32 per call.
 */
package com.fenlenor.util

import java.util.zip.Adler32

object Adler32Checksum {
    fun checksum(data: ByteArray): Long = with(Adler32()) {
        update(data)
        value
    }
}
