/*
 * Writes a reference price into its view only when the value changed, so an equal value triggers
 * no TextWatchers and keeps the user's cursor.
 */
package com.sytador.layout

import android.widget.EditText
import android.widget.TextView

/**
 * Writes the text only when it differs from what is shown, and null text counts as empty. An
 * EditText gets its cursor moved to the end.
 */
data object ShipmentPathReferencePriceTextSetter: (TextView, CharSequence) -> Unit{
    override fun invoke(v: TextView, text: CharSequence) {
        val originText = v.text?.toString() ?: ""
        // Only a String with equal characters counts as unchanged.
        if (originText != text) {
            v.setText(text)
            if (v is EditText) {
                v.setSelection(text.length)
            }
        }
    }
}
