/*
 * Writes text into a view and keeps an EditText's cursor at the end.
 */
package com.sytador.layout

import android.widget.EditText
import android.widget.TextView

object RemarksTextSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(v: TextView, value: CharSequence) {
        val old = v.text?.toString() ?: ""
        // Skipping equal text avoids firing text watchers again and moving the cursor.
        if (old != value) {
            v.text = value
            if (v is EditText) {
                v.setSelection(value.length)
            }
        }
    }
}
