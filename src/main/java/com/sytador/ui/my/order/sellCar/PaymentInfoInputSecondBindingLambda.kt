/*
 * Second binding pass for the personal money EditText, run by PaymentInfoInputTextLambda after its
 * live-data pass. Both properties wrap the fragment's paymentInfoVM, reached through three owner
 * hops.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import com.fenlenor.dataBinding.PropertyBindingBuilder
import com.sytador.viewModel.PaymentInfoViewModel

class PaymentInfoInputSecondBindingLambda(val owner: PaymentInfoInputTextLambda) :
        Function1<PropertyBindingBuilder<EditText, PaymentInfoViewModel>, Unit> {

    /**
     * Adds two plain property bindings: FocusCorporateMoneyProperty, and the personal money again
     * through PaymentPersonalMoneyAccessor, handled by AmountBindingSetup.
     */
    override fun invoke(p1: PropertyBindingBuilder<EditText, PaymentInfoViewModel>) {
        // The explicit type arguments fix the value types: Boolean for this focus property and
        // Long for the amount below.
        p1.property<Boolean>(FocusCorporateMoneyProperty(owner.owner.owner.paymentInfoVM),
                FocusCorporateMoneyBinding())
        p1.property<Long>(PaymentPersonalMoneyAccessor(owner.owner.owner.paymentInfoVM),
                AmountBindingSetup)
    }
}
