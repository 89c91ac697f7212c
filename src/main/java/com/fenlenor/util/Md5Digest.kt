/*
 * Computes 16-byte MD5 digests of bytes, or of a string's UTF-8 encoding, using a fresh
 * MessageDigest per call.
 */
package com.fenlenor.util

import java.security.MessageDigest

object Md5Digest {
    fun md5(text: String): ByteArray = md5(text.toByteArray())

    fun md5(data: ByteArray): ByteArray = with(MessageDigest.getInstance("MD5")) {
        reset()
        update(data)
        digest()
    }
}
