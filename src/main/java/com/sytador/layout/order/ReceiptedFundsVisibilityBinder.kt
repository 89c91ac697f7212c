package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Pairs ReceiptedFundsVisibility with ReceiptedFundsConverter on one one-way binding.
 */
class ReceiptedFundsVisibilityBinder : (OneWayBinding) -> Unit {
    override fun invoke(b: OneWayBinding) {
        b.setter = ReceiptedFundsVisibility
        b.converter = ReceiptedFundsConverter
    }
}
