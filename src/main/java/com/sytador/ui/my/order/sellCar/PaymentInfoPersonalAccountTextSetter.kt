/*
 * Binding setter for the personal account field, with the same compare-then-write logic as the
 * money setters, so a bound account number identical to the field's text is never rewritten.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import android.widget.TextView

internal object PaymentInfoPersonalAccountTextSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(view: TextView, cs: CharSequence) {
        // Skipping equal text avoids a redundant set that would reset the cursor.
        if (view.text?.toString().orEmpty() != cs) {
            view.text = cs
            if (view is EditText) {
                // After a real change the caret goes to the end of the new text.
                view.setSelection(cs.length)
            }
        }
    }
}
