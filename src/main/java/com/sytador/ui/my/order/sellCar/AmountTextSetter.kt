/*
 * Writes the amount text only when it differs from what is shown, so unchanged updates leave the
 * caret where it is.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import android.widget.TextView

internal object AmountTextSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(view: TextView, sequence: CharSequence) {
        val oldText: String = view.text?.toString() ?: ""
        if (oldText != sequence) {
            // After a real change the caret is moved to the end of the new text.
            view.text = sequence
            (view as? EditText)?.setSelection(sequence.length)
        }
    }
}
