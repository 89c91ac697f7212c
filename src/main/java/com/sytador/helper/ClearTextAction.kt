/*
 * Empties the EditText's text when invoked and ignores the argument.
 */
package com.sytador.helper

import android.widget.EditText

internal class ClearTextAction(private val editText: EditText) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        editText.setText("")
    }
}
