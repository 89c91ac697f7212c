/*
 * Sets the text only when it differs from the current text as a string.
 */
package com.sytador.widget

import android.widget.EditText
import android.widget.TextView

object NormTextSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(view: TextView, text: CharSequence) {
        // A view with null text is compared as an empty string.
        val oldText = view.text?.toString() ?: ""
        if (oldText != text) {
            view.text = text
            if (view is EditText) {
                // For an EditText, the cursor is placed at the end of the new text.
                view.setSelection(text.length)
            }
        }
    }
}
