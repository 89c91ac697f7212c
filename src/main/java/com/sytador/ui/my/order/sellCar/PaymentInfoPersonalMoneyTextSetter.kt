/*
 * Binding setter for the personal amount field; a null current text counts as empty, so binding an
 * empty value to an empty field writes nothing.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import android.widget.TextView

internal object PaymentInfoPersonalMoneyTextSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(view: TextView, cs: CharSequence) {
        // Unchanged text is not reassigned, so listeners and the caret are left alone.
        if (view.text?.toString().orEmpty() != cs) {
            view.text = cs
            if (view is EditText) {
                // Caret is placed after the last character of the new text.
                view.setSelection(cs.length)
            }
        }
    }
}
