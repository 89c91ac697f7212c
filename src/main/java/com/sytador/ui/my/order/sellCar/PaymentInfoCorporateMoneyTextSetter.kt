/*
 * Binding setter for the corporate amount field. The current text is read as a String, with null
 * treated as empty, and is compared with the new sequence before anything is written.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import android.widget.TextView

internal object PaymentInfoCorporateMoneyTextSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(view: TextView, cs: CharSequence) {
        // Only differing text is set, so equal updates leave the field untouched.
        if (view.text?.toString().orEmpty() != cs) {
            view.text = cs
            if (view is EditText) {
                // Caret moves to the end, e.g. after "12.5" it sits at 4.
                view.setSelection(cs.length)
            }
        }
    }
}
