/*
 * Formats a char through toSqlLiteral as quoted text with quotes doubled.
 */
package com.fenlenor.database

internal object CharFormatter : (Char) -> CharSequence {
    override fun invoke(value: Char): CharSequence {
        return SqlBuilder.toSqlLiteral(value)
    }
}
