/*
 * Binding setter for the deposit field: it writes only when the shown text differs, and only an
 * EditText gets its caret moved, since a plain TextView has no selection to set.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import android.widget.TextView

internal object PaymentInfoDepositMoneyTextSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(view: TextView, cs: CharSequence) {
        // Equal text is skipped to avoid a needless reset of the view.
        if (view.text?.toString().orEmpty() != cs) {
            view.text = cs
            if (view is EditText) {
                // Caret moves to the end, e.g. after "300元" it sits at 4.
                view.setSelection(cs.length)
            }
        }
    }
}
