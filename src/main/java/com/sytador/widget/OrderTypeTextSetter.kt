/*
 * With null view text read as empty, an empty incoming text is skipped; any other change is
 * written, and an EditText caret is set to text.length.
 */
package com.sytador.widget

import android.widget.EditText
import android.widget.TextView

internal val orderTypeTextSetter: (TextView, CharSequence) -> Unit = { textView, text ->
    if (textView.text?.toString().orEmpty() != text) {
        textView.setText(text)
        if (textView is EditText) {
            textView.setSelection(text.length)
        }
    }
}
