/*
 * Renders a short as decimal text for ShortArray lists.
 */
package com.fenlenor.database

internal object ShortFormatter : (Short) -> CharSequence {
    override fun invoke(value: Short): CharSequence {
        return value.toString()
    }
}
