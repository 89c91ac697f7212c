/*
 * Encodes and decodes Base64 with Android's DEFAULT flags, so encoded output contains line breaks.
 */
package com.fenlenor.util

import android.util.Base64

object Base64Codec {
    fun encode(data: ByteArray): String = Base64.encodeToString(data, Base64.DEFAULT)

    fun decode(encoded: String): ByteArray = Base64.decode(encoded, Base64.DEFAULT)
}
