/*
 * Sets the text only when it differs from the current text, with null counting as empty. For an
 * EditText, it then moves the cursor to the end.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.EditText
import android.widget.TextView

object TextViewUpdater : (TextView, CharSequence) -> Unit {

    override fun invoke(view: TextView, text: CharSequence) {
        if (view.text?.toString() ?: "" != text) {
            view.setText(text)
            (view as? EditText)?.setSelection(text.length)
        }
    }
}
