/*
 * Gives a ReverseBinding from an EditText to PaymentInfoViewModel PaymentInfoFocusObservable as
 * its observable source, in place of the text() source used for the CheckCarInfo fields.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import com.fenlenor.dataBinding.ReverseBinding
import com.sytador.viewModel.PaymentInfoViewModel
import kotlin.jvm.internal.Lambda

class PaymentInfoFocusCorporateMoneyLayout : Lambda<Unit>(1), (ReverseBinding<EditText, PaymentInfoViewModel>) -> Unit {

    override fun invoke(it: ReverseBinding<EditText, PaymentInfoViewModel>) {
        it.setObservableSource(PaymentInfoFocusObservable)
    }

}
