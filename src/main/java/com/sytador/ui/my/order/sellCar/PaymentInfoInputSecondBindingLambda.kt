package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import com.fenlenor.dataBinding.PropertyBindingBuilder
import com.sytador.viewModel.PaymentInfoViewModel

class PaymentInfoInputSecondBindingLambda(val owner: PaymentInfoInputTextLambda) :
        Function1<PropertyBindingBuilder<EditText, PaymentInfoViewModel>, Unit> {

    /**
     * Adds two plain property bindings: FocusCorporateMoneyProperty, and the personal money again
     * through PaymentPersonalMoneyAccessor, handled by PaymentInfoSecondEditEmptyCallback.
     */
    override fun invoke(p1: PropertyBindingBuilder<EditText, PaymentInfoViewModel>) {
        p1.bind(FocusCorporateMoneyProperty(owner.owner.owner.paymentInfoVM),
                FocusCorporateMoneyBinding())
        p1.bind(PaymentPersonalMoneyAccessor(owner.owner.owner.paymentInfoVM),
                PaymentInfoSecondEditEmptyCallback)
    }
}
