/*
 * Writes bound text into a canton row only when it changes, so an equal value causes no write,
 * fires no TextWatchers and leaves the user's cursor where it was.
 */
package com.sytador.dialog

import android.widget.EditText
import android.widget.TextView

/**
 * Text setter of the canton rows in AreaChooseDialog: sets the text only when it differs; for an
 * EditText the cursor then goes to the end.
 */
object AreaChooseDialogTextSetter : Function2<TextView, CharSequence, Unit> {
    override fun invoke(textView: TextView, text: CharSequence) {
        val curText = textView.text?.toString() ?: ""
        // Only a String with the same characters counts as equal; any other CharSequence, such as
        // a Spanned, is always written.
        if (curText != text) {
            textView.text = text
            if (textView is EditText) {
                textView.setSelection(text.length)
            }
        }
    }
}
