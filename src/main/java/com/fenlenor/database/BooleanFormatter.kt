/*
 * Formats a boolean through SqlBuilder.toSqlLiteral, giving 'T' or 'F'.
 */
package com.fenlenor.database

internal object BooleanFormatter : (Boolean) -> CharSequence {
    override fun invoke(value: Boolean): CharSequence {
        return SqlBuilder.toSqlLiteral(value)
    }
}
