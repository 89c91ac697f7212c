package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import com.fenlenor.dataBinding.PropertyBindingBuilder
import com.sytador.viewModel.PaymentInfoViewModel

class PaymentInfoEditSecondBindingLambda(val owner: PaymentInfoEditTextLambda) :
        Function1<PropertyBindingBuilder<EditText, PaymentInfoViewModel>, Unit> {

    /**
     * Adds two plain property bindings: focus of the field, and the corporate money again, handled
     * by PaymentInfoEditTextBinding.
     */
    override fun invoke(p1: PropertyBindingBuilder<EditText, PaymentInfoViewModel>) {
        p1.property<Boolean>(PaymentInfoFocusCorporateMoneyProperty(owner.owner.owner.paymentInfoVM),
                PaymentInfoFocusCorporateMoneyLayout())
        p1.property<Long>(PaymentInfoCorporateMoneyDuplicateProperty(owner.owner.owner.paymentInfoVM),
                PaymentInfoEditTextBinding)
    }
}
