/*
 * A callback that ignores its argument and does nothing.
 */
package com.fenlenor.database

internal object UnitFunction : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
