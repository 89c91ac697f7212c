/*
 * Renders the indexed byte as two lowercase hex digits, sign masked off.
 */
package com.sytador.model.net

class ByteHexFormatterCopy(private val bytes: ByteArray) : (Int) -> String {
    override fun invoke(index: Int): String =
        (((bytes[index].toInt()) and 0xff).toString(16).padStart(2, '0'))
}
