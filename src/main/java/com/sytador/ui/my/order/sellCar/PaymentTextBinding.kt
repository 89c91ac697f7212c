/*
 * Stateless configurator: invoking it on a one-way binding from PaymentInfoViewModel to an
 * EditText installs the personal-money text setter and its formatting converter.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.PaymentInfoViewModel

class PaymentTextBinding : (OneWayBinding<EditText, PaymentInfoViewModel>) -> Unit {
    override fun invoke(one: OneWayBinding<EditText, PaymentInfoViewModel>) {
        with(one) {
            setSetter(PaymentInfoPersonalMoneyTextSetter)

            setConverter(PaymentInfoPersonalMoneyFormat)
        }
    }
}
