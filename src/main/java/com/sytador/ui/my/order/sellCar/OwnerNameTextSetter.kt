/*
 * Sets the owner name text only when it changed, so equal updates keep the caret where it is.
 */
package com.sytador.ui.my.order.sellCar

import android.widget.EditText
import android.widget.TextView

internal object OwnerNameTextSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(view: TextView, sequence: CharSequence) {
        val oldText: String = view.text?.toString() ?: ""
        if (oldText != sequence) {
            // When the view is an EditText, the caret then moves to the end.
            view.text = sequence
            (view as? EditText)?.setSelection(sequence.length)
        }
    }
}
