/*
 * Writes text into a view only when it differs from the current text. For an EditText it also
 * moves the cursor to the end.
 */
package com.sytador.widget

import android.widget.EditText
import android.widget.TextView

object PriceTextSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(txt: TextView, s2: CharSequence) {
        val s1 = txt.text?.toString() ?: ""
        if (s1 != s2) {
            if (txt is EditText) txt.setText(s2)
            else txt.text = s2
            if (txt is EditText) txt.setSelection(s2.length)
        }
    }
}
