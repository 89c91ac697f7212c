/*
 * Formats one element of an object array through toSqlLiteral, so nested arrays become nested
 * lists.
 */
package com.fenlenor.database

internal object ObjectArrayFormatter: (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence {
        return SqlBuilder.toSqlLiteral(value)
    }
}
