/*
 * Writes text only on change; setSelection at text.length places the caret after the new content
 * for an EditText.
 */
package com.sytador.widget

import android.widget.EditText
import android.widget.TextView

internal val specNameTextSetter: (TextView, CharSequence) -> Unit = { textView, text ->
    if (textView.text?.toString().orEmpty() != text) {
        textView.setText(text)
        if (textView is EditText) {
            textView.setSelection(text.length)
        }
    }
}
