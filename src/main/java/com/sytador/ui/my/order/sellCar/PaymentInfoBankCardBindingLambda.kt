/*
 * Registers one live-data binding on a TextView, pairing PaymentInfoPersonalAccountProperty with
 * PaymentInfoPersonalAccountLayout.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.viewModel.PaymentInfoViewModel

class PaymentInfoBankCardBindingLambda(val owner: PaymentInfoBankCardTextLambda) :
        Function1<LiveDataBindingBuilder<TextView, PaymentInfoViewModel>, Unit> {

    override fun invoke(p1: LiveDataBindingBuilder<TextView, PaymentInfoViewModel>) {
        // Three owner hops go from the text lambda to the row lambda to PaymentInfoFragment, whose
        // paymentInfoVM backs the property.
        p1.property(PaymentInfoPersonalAccountProperty(
                owner.owner.owner.paymentInfoVM),
                block = PaymentInfoPersonalAccountLayout())
    }
}
