package com.sytador.layout.order

import android.widget.EditText
import android.widget.TextView

// Sets the text only when it changed; for an EditText the cursor goes to the end
object TextViewValueSetter : (TextView,CharSequence)->Unit
{
    override fun invoke(it: TextView, value: CharSequence) {
        // Null text counts as empty.
        val old = it.text?.toString()?:""
        // Equal text is skipped so an EditText keeps its cursor while typing.
        if (old != value) {
            it.setText(value)
            if (it is EditText) {
                it.setSelection(value.length)
            }
        }
    }
}
