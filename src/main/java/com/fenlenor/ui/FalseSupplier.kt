package com.fenlenor.ui

/**
 * Supplier function that always returns *false*.
 */
internal object FalseSupplier : () -> Boolean {
    /**
     * @return false
     */
    override fun invoke() = false
}
