/*
 * Registers one live-data binding on the personal money EditText, pairing
 * PaymentPersonalMoneyProperty with PaymentTextBinding.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.viewModel.PaymentInfoViewModel

class PaymentInfoInputBindingLambda(val owner: PaymentInfoInputTextLambda) :
        Function1<LiveDataBindingBuilder<EditText, PaymentInfoViewModel>, Unit> {

    override fun invoke(p1: LiveDataBindingBuilder<EditText, PaymentInfoViewModel>) {
        // Three owner hops go from the text lambda to the row lambda to PaymentInfoFragment, whose
        // paymentInfoVM backs the property.
        p1.property(PaymentPersonalMoneyProperty(
                owner.owner.owner.paymentInfoVM),
                block = PaymentTextBinding())
    }
}
