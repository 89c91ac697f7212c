/*
 * Writes shipment-path text into a view only on change. Rebinding an equal String writes nothing,
 * so no TextWatcher fires from it and the cursor does not move.
 */
package com.sytador.layout

import android.widget.EditText
import android.widget.TextView

/**
 * Writes the text only when it differs from what is shown, and null text counts as empty. An
 * EditText gets its cursor moved to the end.
 */
data object ShipmentPathTextSetter : (TextView, CharSequence) -> Unit {
    override fun invoke(v: TextView, textVal: CharSequence) {
        val originText = v.text?.toString() ?: ""
        // A CharSequence that is not a String never equals originText, so it is always written.
        if (originText != textVal) {
            v.text = textVal
            if (v is EditText) {
                v.setSelection(textVal.length)
            }
        }
    }
}
