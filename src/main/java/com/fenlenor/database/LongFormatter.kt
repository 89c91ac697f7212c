/*
 * Renders a long as decimal text for LongArray lists.
 */
package com.fenlenor.database

internal object LongFormatter : (Long) -> CharSequence {
    override fun invoke(value: Long): CharSequence {
        return value.toString()
    }
}
