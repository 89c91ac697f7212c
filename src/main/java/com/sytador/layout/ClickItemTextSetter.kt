/*
 * Writes bound text only when it differs from what is shown, then moves an EditText's cursor to
 * the end.
 */
package com.sytador.layout

import android.widget.EditText
import android.widget.TextView

internal object ClickItemTextSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(textView: TextView, charSequence: CharSequence) {
        val txt: String = textView.text?.toString() ?: ""

        // String.equals is used, so a CharSequence that is not a String is always rewritten.
        if (txt != charSequence) {
            textView.text = charSequence
            if (textView is EditText) {
                textView.setSelection(charSequence.length)
            }
        }
    }
}
