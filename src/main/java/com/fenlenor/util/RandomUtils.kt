/*
 * Produces random integers and letter strings using SecureRandom.
 */
package com.fenlenor.util

import java.security.SecureRandom

internal object RandomUtils {

    /**
     * For randomInt(0, 52), nextInt gives 0 to 51, and the modulo 53 leaves that unchanged, which
     * matches the 52 letter indices.
     */
    fun randomInt(min: Int, max: Int) = SecureRandom().nextInt(max) % (max - min + 1) + min

    fun randomString(length: Int) = StringBuilder(length).let { buffer ->
        repeat(length) { buffer.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"[randomInt(0, 52)]) }
        buffer.toString()
    }
}
