/*
 * Makes PaymentInfoEditTextObservable the observable source of a reverse binding from an EditText
 * to PaymentInfoViewModel.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import com.fenlenor.dataBinding.ReverseBinding
import com.sytador.viewModel.PaymentInfoViewModel

internal object PaymentInfoEditTextBinding : (ReverseBinding<EditText, PaymentInfoViewModel>) -> Unit {
    override fun invoke(viewModel: ReverseBinding<EditText, PaymentInfoViewModel>) {
        // The source emits the scaled amount built by PaymentInfoEditTextValue, not the raw text.
        viewModel.setObservableSource(PaymentInfoEditTextObservable)
    }
}
