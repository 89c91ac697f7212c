/*
 * Configures the amount binding so its observable source is DebouncedAmountInput, the debounced
 * stream of parsed amounts.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import com.fenlenor.dataBinding.ReverseBinding
import com.sytador.viewModel.PaymentInfoViewModel

internal object AmountBindingSetup : (ReverseBinding<EditText, PaymentInfoViewModel>) -> Unit {
    override fun invoke(x1: ReverseBinding<EditText, PaymentInfoViewModel>) {
        x1.setObservableSource(DebouncedAmountInput)
    }
}
