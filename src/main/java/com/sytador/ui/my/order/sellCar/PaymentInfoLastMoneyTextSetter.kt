/*
 * Binding setter for the last payment field. The comparison is by the content of the String form,
 * so a value equal to what the field already shows causes no write and no text-change callbacks.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import android.widget.TextView

internal object PaymentInfoLastMoneyTextSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(view: TextView, cs: CharSequence) {
        // Only a real change sets text, keeping the caret where the user left it.
        if (view.text?.toString().orEmpty() != cs) {
            view.text = cs
            if (view is EditText) {
                // Caret moves to the end after the new text is applied.
                view.setSelection(cs.length)
            }
        }
    }
}
