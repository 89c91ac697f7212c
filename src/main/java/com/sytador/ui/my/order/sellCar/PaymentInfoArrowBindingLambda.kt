/*
 * Registers one live-data binding on a TextView, pairing PaymentInfoCorporateAccountProperty with
 * PaymentInfoCorporateAccountLayout.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.viewModel.PaymentInfoViewModel

class PaymentInfoArrowBindingLambda(val owner: PaymentInfoArrowTextLambda) :
        Function1<LiveDataBindingBuilder<TextView, PaymentInfoViewModel>, Unit> {

    override fun invoke(p1: LiveDataBindingBuilder<TextView, PaymentInfoViewModel>) {
        // Three owner hops go from the text lambda to the row lambda to PaymentInfoFragment, whose
        // paymentInfoVM backs the property.
        p1.property(PaymentInfoCorporateAccountProperty(
                owner.owner.owner.paymentInfoVM),
                block = PaymentInfoCorporateAccountLayout())
    }
}
