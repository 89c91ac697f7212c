package com.fenlenor.ui

/**
 * Reads builder.isFirstShow() on every call; the value is never cached.
 */
internal class ValueSupplier(private val builder: PopupBuilder<*>) : (() -> Any?) {
    override fun invoke(): Any? {
        return builder.isFirstShow()
    }
}
