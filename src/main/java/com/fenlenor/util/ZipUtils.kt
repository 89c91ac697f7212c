/*
 * Compresses and expands whole byte arrays in memory using the zlib format.
 */
package com.fenlenor.util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.DeflaterOutputStream
import java.util.zip.InflaterInputStream

object ZipUtils {
    private fun inflateStream(stream: InputStream) =
            InflaterInputStream(stream).use { it.readBytes() }

    @Throws(IOException::class)
    fun deflate(bytes: ByteArray): ByteArray =
            ByteArrayOutputStream().use { stream ->
                DeflaterOutputStream(stream).use { it.write(bytes) }
                // The inner use has already closed the deflater and written its final block, so
                // the bytes read here are complete.
                stream.flush()
                stream.toByteArray()
            }

    /**
     * Corrupt input fails during the read with a ZipException.
     */
    fun inflate(bytes: ByteArray) =
            ByteArrayInputStream(bytes).use { inflateStream(it) }
}
