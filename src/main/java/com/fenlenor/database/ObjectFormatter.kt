/*
 * Formats one collection element through toSqlLiteral, so nested collections recurse.
 */
package com.fenlenor.database

internal object ObjectFormatter : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence {
        return SqlBuilder.toSqlLiteral(value)
    }
}
