/*
 * Writes the text back only when the changed flag is set, then moves the cursor to its end.
 */
package com.sytador.helper

import android.widget.EditText

internal class EditTextUpdater(val editText: EditText) : Function1<Pair<Boolean, String>, Unit> {
        override fun invoke(it: Pair<Boolean, String>) {
            val (changed, text) = it
            if (changed) {
                editText.setText(text)
                editText.setSelection(text.length)
            }
        }
    }
