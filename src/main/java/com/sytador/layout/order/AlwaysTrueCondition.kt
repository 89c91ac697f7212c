/*
 * Singleton no-argument function whose invoke returns true on every call.
 */
package com.sytador.layout.order

internal object AlwaysTrueCondition : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
