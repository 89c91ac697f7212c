package com.sytador.layout.order

import android.widget.EditText
import android.widget.TextView

internal object RefitTextSetter : (TextView, CharSequence) -> Unit {
    // Only touches the view when the text differs; an EditText keeps its cursor at the end
    private fun TextView.executeInternal(c: CharSequence) {
        // Null text reads as empty. String equality means a non-String c, such as a Spanned,
        // always counts as changed.
        val old = text?.toString() ?: ""
        if (old != c) {
            text = c
            if (this is EditText) {
                setSelection(c.length)
            }
        }
    }

    override fun invoke(p1: TextView, p2: CharSequence) {
        p1.executeInternal(p2)
    }
}
