/*
 * Binding setter for the total amount text; it writes only on a change, and the caret step runs
 * only when the bound view is an EditText rather than a plain TextView.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import android.widget.TextView

internal object PaymentInfoTotalMoneyTextSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(view: TextView, cs: CharSequence) {
        // Only differing text is written, so repeated equal values leave the view alone.
        if (view.text?.toString().orEmpty() != cs) {
            view.text = cs
            if (view is EditText) {
                // Caret goes to the end so typing continues after the bound text.
                view.setSelection(cs.length)
            }
        }
    }
}
