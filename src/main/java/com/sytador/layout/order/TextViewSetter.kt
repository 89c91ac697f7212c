/*
 * Writes text into a TextView only when it differs from what is shown, and for an EditText moves
 * the cursor to the end.
 */
package com.sytador.layout.order

import android.widget.EditText
import android.widget.TextView

object TextViewSetter: (TextView, CharSequence) -> Unit {
    override fun invoke(view: TextView, value: CharSequence) {
        if (view.text?.toString() ?: "" != value) {
            view.text = value

            if (view is EditText) {
                view.setSelection(value.length)
            }
        }
    }
}
