/*
 * Formats one INSERT value: text is single-quoted with quotes doubled, and a byte array becomes a
 * ? placeholder that is bound separately.
 */
package com.fenlenor.database

internal object SqlValueFormatter : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence {
        return when (value) {
            is Char -> "'${value.toString().replace("'", "''")}'"
            is String -> "'${value.replace("'", "''")}'"
            is ByteArray -> "?"
            else -> value.toString()
        }
    }
}
