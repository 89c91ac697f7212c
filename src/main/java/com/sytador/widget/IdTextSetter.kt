/*
 * Writes text unless the view's current text, with null read as empty, already equals it; the
 * EditText caret then goes to the end.
 */
package com.sytador.widget

import android.widget.EditText
import android.widget.TextView

internal val idTextSetter: (TextView, CharSequence) -> Unit = { textView, text ->
    if (textView.text?.toString().orEmpty() != text) {
        textView.setText(text)
        if (textView is EditText) {
            textView.setSelection(text.length)
        }
    }
}
