/*
 * Renders a double with Kotlin's toString for DoubleArray lists.
 */
package com.fenlenor.database

internal object DoubleFormatter : (Double) -> CharSequence {
    override fun invoke(value: Double): CharSequence {
        return value.toString()
    }
}
