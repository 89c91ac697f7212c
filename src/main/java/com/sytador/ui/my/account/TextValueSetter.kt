/*
 * Sets a TextView's text only when it differs from the current text; for an EditText it then moves
 * the cursor to the end.
 */
package com.sytador.ui.my.account

import android.widget.EditText
import android.widget.TextView

object TextValueSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(view: TextView, value: CharSequence) {
        if (view.text?.toString().orEmpty() != value) {
            view.text = value
            if (view is EditText) {
                view.setSelection(value.length)
            }
        }
    }
}
