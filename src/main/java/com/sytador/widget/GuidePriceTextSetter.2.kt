package com.sytador.widget

import android.widget.EditText
import android.widget.TextView

internal val guidePriceTextSetter: (TextView, CharSequence) -> Unit = { textView, text ->
    if (textView.text?.toString().orEmpty() != text) {
        textView.setText(text)
        if (textView is EditText) {
            // After a real change, the EditText cursor moves to the end.
            textView.setSelection(text.length)
        }
    }
}
