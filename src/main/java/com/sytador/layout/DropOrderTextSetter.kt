package com.sytador.layout

import android.widget.EditText
import android.widget.TextView

class DropOrderTextSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(p1: TextView, p2: CharSequence) {
        // Only touches the view when the text differs, then moves the cursor to the end
        if((p1.text?.toString() ?: "") != p2) {
            p1.text = p2
            if (p1 is EditText) {
                // Setting text leaves the cursor at the start; moving it to the end keeps typing
                // appended.
                p1.setSelection(p2.length)
            }
        }
    }
}
