/*
 * Configures a reverse binding from an EditText back into PaymentInfoViewModel when it is invoked
 * on that binding.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import com.fenlenor.dataBinding.ReverseBinding
import com.sytador.viewModel.PaymentInfoViewModel

/**
 * Reverse binding fed by FocusEventsObservable, with values mapped by PaymentInfoNegateFlag.
 */
class FocusCorporateMoneyBinding : (ReverseBinding<EditText, PaymentInfoViewModel>) -> Unit {
    override fun invoke(two: ReverseBinding<EditText, PaymentInfoViewModel>) {
        with(two) {
            setObservableSource(FocusEventsObservable)

            // The cast lets the flag mapper be stored as a generic Any-to-Any converter.
            converter = PaymentInfoNegateFlag as (Any?) -> Any?
        }
    }
}
