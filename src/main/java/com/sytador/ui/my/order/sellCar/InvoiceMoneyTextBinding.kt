package com.sytador.ui.my.order.sellCar

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Configures a one-way binding with the invoice money text setter and converter.
 */
class InvoiceMoneyTextBinding : (OneWayBinding) -> Unit {
    override fun invoke(one: OneWayBinding) {
        with(one) {
            setter = InvoiceMoneyTextSetter

            converter = InvoiceMoneyTextConverter
        }
    }
}
