/*
 * Renders a byte as decimal text for toSqlLiteral's ByteArray lists.
 */
package com.fenlenor.database

internal object ByteFormatter : (Byte) -> CharSequence {
    override fun invoke(value: Byte): CharSequence {
        return value.toString()
    }
}
