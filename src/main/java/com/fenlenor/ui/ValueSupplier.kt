package com.fenlenor.ui

/**
 * Reads builder.firstShow on every call; the value is never cached.
 */
internal class ValueSupplier(private val builder: PopupBuilder) : (() -> Any?) {
    override fun invoke(): Any? {
        return builder.firstShow
    }
}
