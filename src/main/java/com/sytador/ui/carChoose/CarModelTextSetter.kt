/*
 * Binding setter for a model text; skipping equal text avoids re-triggering the view's text
 * listeners and leaves an EditText caret where the user put it.
 */
package com.sytador.ui.carChoose

import android.widget.EditText
import android.widget.TextView

/**
 * Writes a model text only when it differs from the shown text; an EditText then gets its caret
 * at the end.
 */
object CarModelTextSetter : (TextView, String) -> Unit {
    override fun invoke(view: TextView, text: String) {
        val current = view.text?.toString() ?: ""
        if (current != text) {
            view.text = text
            if (view is EditText) {
                view.setSelection(text.length)
            }
        }
    }
}
