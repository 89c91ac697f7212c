/*
 * Registers one live-data binding on the money EditText, pairing PaymentInfoCorporateMoneyProperty
 * with PaymentInfoCorporateMoneyLayout.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.viewModel.PaymentInfoViewModel

class PaymentInfoEditBindingLambda(val owner: PaymentInfoEditTextLambda) :
        Function1<LiveDataBindingBuilder<EditText, PaymentInfoViewModel>, Unit> {

    override fun invoke(p1: LiveDataBindingBuilder<EditText, PaymentInfoViewModel>) {
        // Three owner hops go from the text lambda to the row lambda to PaymentInfoFragment, whose
        // paymentInfoVM backs the property.
        p1.property(PaymentInfoCorporateMoneyProperty(
                owner.owner.owner.paymentInfoVM),
                block = PaymentInfoCorporateMoneyLayout())
    }
}
