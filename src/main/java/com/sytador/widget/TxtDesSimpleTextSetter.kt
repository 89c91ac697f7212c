/*
 * Writes text only when it differs from the current text, and for an EditText it then moves the
 * cursor to the end.
 */
package com.sytador.widget

import android.widget.EditText
import android.widget.TextView

internal val TxtDesSimpleTextSetter = { textView: TextView, value: CharSequence ->
    val oldText = textView.getText()?.toString() ?: ""
    if (oldText != value) {
        textView.setText(value)
        if (textView is EditText) {
            textView.setSelection(value.length)
        }
    }
}
