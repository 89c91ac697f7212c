/*
 * Holds no state; invoking it on a one-way binding from PaymentInfoViewModel to a TextView
 * installs the text setter and the value converter, so one instance can configure any number of
 * bindings.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.PaymentInfoViewModel

class InvoiceMoneyTextBinding : (OneWayBinding<TextView, PaymentInfoViewModel>) -> Unit {
    override fun invoke(one: OneWayBinding<TextView, PaymentInfoViewModel>) {
        with(one) {
            setSetter(AmountTextSetter)

            setConverter(MicroAmountFormatter)
        }
    }
}
