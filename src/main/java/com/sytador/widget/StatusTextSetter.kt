/*
 * Assigns text only if it differs from the current display; for an EditText the caret then goes to
 * the end of the new text.
 */
package com.sytador.widget

import android.widget.EditText
import android.widget.TextView

internal val statusTextSetter: (TextView, CharSequence) -> Unit = { textView, text ->
    if (textView.text?.toString().orEmpty() != text) {
        textView.setText(text)
        if (textView is EditText) {
            textView.setSelection(text.length)
        }
    }
}
