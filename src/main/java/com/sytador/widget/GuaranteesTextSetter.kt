/*
 * Replaces the view's text only when the new value differs from the current text, compared as
 * strings.
 */
package com.sytador.widget

import android.widget.EditText
import android.widget.TextView

object GuaranteesTextSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(view: TextView, text: CharSequence) {
        // A view with null text is compared as if it were empty.
        val oldText = view.text?.toString() ?: ""
        if (oldText != text) {
            view.text = text
            if (view is EditText) {
                // Puts an EditText's cursor after the new text.
                view.setSelection(text.length)
            }
        }
    }
}
