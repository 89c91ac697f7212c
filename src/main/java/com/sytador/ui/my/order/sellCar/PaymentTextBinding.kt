package com.sytador.ui.my.order.sellCar

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Configures a one-way binding with the payment text setter and converter.
 */
class PaymentTextBinding : (OneWayBinding) -> Unit {
    override fun invoke(one: OneWayBinding) {
        with(one) {
            setter = PaymentTextSetter

            converter = PaymentTextConverter
        }
    }
}
