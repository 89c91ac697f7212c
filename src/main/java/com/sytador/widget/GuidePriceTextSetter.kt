/*
 * Writes new text only when it differs from the view's current text as a string.
 */
package com.sytador.widget

import android.widget.EditText
import android.widget.TextView

object GuidePriceTextSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(view: TextView, text: CharSequence) {
        // A view with null text compares as empty.
        val oldText = view.text?.toString() ?: ""
        if (oldText != text) {
            view.text = text
            if (view is EditText) {
                // After the text changes, an EditText's cursor moves to the end.
                view.setSelection(text.length)
            }
        }
    }
}
