/*
 * Replaces an EditText's text with the bound value unless it already matches, and places the
 * cursor after the new text.
 */
package com.sytador.layout

import android.widget.EditText
import android.widget.TextView

internal object EditItemTextSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(textView: TextView, charSequence: CharSequence) {
        val txt: String = textView.text?.toString() ?: ""

        // Null current text counts as empty, and a non-String CharSequence never equals the
        // String, so it is always set.
        if (txt != charSequence) {
            textView.text = charSequence
            if (textView is EditText) {
                textView.setSelection(charSequence.length)
            }
        }
    }
}
