/*
 * Renders an int as decimal text for IntArray lists.
 */
package com.fenlenor.database

internal object IntFormatter : (Int) -> CharSequence {
    override fun invoke(value: Int): CharSequence {
        return value.toString()
    }
}
