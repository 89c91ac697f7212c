/*
 * Writes text into a TextView only when it differs from the current text, and moves an EditText's
 * cursor to the end.
 */
package com.sytador.ui.my

import android.widget.EditText
import android.widget.TextView

object StatusCommentTextSetter : Function2<TextView, CharSequence, Unit> {
    override fun invoke(view: TextView, value: CharSequence) {
        val oldValue = view.text?.toString() ?: ""
        if (oldValue != value) {
            view.setText(value)
            if (view is EditText) view.setSelection(value.length)
        }
    }
}
