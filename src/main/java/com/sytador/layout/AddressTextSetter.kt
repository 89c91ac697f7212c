package com.sytador.layout

import android.widget.EditText
import android.widget.TextView

object AddressTextSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(v: TextView, old: CharSequence) {
        // A null view text counts as empty, so an empty value skips the write.
        val nuw = v.text?.toString() ?: ""
        // Only touch the view when the text really changes, keeping the cursor at the end
        if (nuw != old) {
            v.text = old
            if (v is EditText) {
                // Only EditText carries a cursor, so other TextViews just take the text.
                v.setSelection(old.length)
            }
        }
    }
}
