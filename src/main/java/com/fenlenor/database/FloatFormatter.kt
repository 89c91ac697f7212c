/*
 * Renders a float with Kotlin's toString for FloatArray lists.
 */
package com.fenlenor.database

internal object FloatFormatter : (Float) -> CharSequence {
    override fun invoke(value: Float): CharSequence {
        return value.toString()
    }
}
