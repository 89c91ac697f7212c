/*
 * Skips setText when the view already shows this text; otherwise writes it and, for an EditText,
 * puts the caret at the end.
 */
package com.sytador.widget

import android.widget.EditText
import android.widget.TextView

internal val colorRegionTextSetter: (TextView, CharSequence) -> Unit = { textView, text ->
    if (textView.text?.toString().orEmpty() != text) {
        textView.setText(text)
        if (textView is EditText) {
            textView.setSelection(text.length)
        }
    }
}
