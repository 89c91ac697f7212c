/*
 * Rewrites the view only when the text changed; the equality check matches only when text is a
 * String, so spanned text is always reapplied.
 */
package com.sytador.widget

import android.widget.EditText
import android.widget.TextView

internal val deadlineTextSetter: (TextView, CharSequence) -> Unit = { textView, text ->
    if (textView.text?.toString().orEmpty() != text) {
        textView.setText(text)
        if (textView is EditText) {
            textView.setSelection(text.length)
        }
    }
}
