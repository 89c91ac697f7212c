/*
 * Runs an action with the field's trimmed text when the done, go or search key is pressed, hiding
 * the keyboard first.
 */
package com.sytador.helper

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.fenlenor.util.KeyboardUtils

internal class EditorActionListener(
        private val editText: EditText,
        private val action: (String) -> Unit
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val handled = actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH;
        if (handled) {
            KeyboardUtils.hideKeyboard(editText)
            // Null text becomes an empty string, so the action always gets a non-null value; "
            // abc " arrives as "abc".
            action.invoke((editText.text?.toString() ?: "").trim())
        }
        // Returning false for any other action leaves it to the default handling.
        return handled
    }
}
