/*
 * Leaves the view untouched when its text already matches; after a real change, an EditText's
 * selection is placed after the last character.
 */
package com.sytador.widget

import android.widget.EditText
import android.widget.TextView

internal val orderDateTextSetter: (TextView, CharSequence) -> Unit = { textView, text ->
    if (textView.text?.toString().orEmpty() != text) {
        textView.setText(text)
        if (textView is EditText) {
            textView.setSelection(text.length)
        }
    }
}
