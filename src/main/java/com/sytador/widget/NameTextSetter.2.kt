package com.sytador.widget

import android.widget.EditText
import android.widget.TextView

internal val nameTextSetter: (TextView, CharSequence) -> Unit = { textView, text ->
    if (textView.text?.toString().orEmpty() != text) {
        // Equal text is skipped so the EditText cursor is not reset.
        textView.setText(text)
        if (textView is EditText) {
            textView.setSelection(text.length)
        }
    }
}
