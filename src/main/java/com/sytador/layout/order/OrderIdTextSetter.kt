/*
 * Writes p2 only when the view's current text, with null read as empty, differs. An EditText then
 * gets its cursor moved to the end.
 */
package com.sytador.layout.order

import android.widget.EditText
import android.widget.TextView

object OrderIdTextSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(p1: TextView, p2: CharSequence) {
        val text = p1.text
        val registerText = text?.toString() ?: ""
        if (registerText != p2) {
            p1.text = p2
            if (p1 is EditText) {
                p1.setSelection(p2.length)
            }
        }
    }
}
