/*
 * Skips the update when the new text equals the current text as a string. A null current text is
 * compared as empty.
 */
package com.sytador.widget

import android.widget.EditText
import android.widget.TextView

object NameTextSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(view: TextView, text: CharSequence) {
        val oldText = view.text?.toString() ?: ""
        if (oldText != text) {
            view.text = text
            if (view is EditText) {
                // Moves an EditText's cursor after the text that was just set.
                view.setSelection(text.length)
            }
        }
    }
}
