/*
 * Adapts TextWatcher to a single callback that gets the full current text after every change,
 * including changes made through setText; the before and after hooks do nothing.
 */
package com.sytador.helper

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Calls block with the whole new text after each change; a null text is passed as "".
 */
fun TextView.onTextChanged(block: (CharSequence) -> Unit) {
    // Each call registers one more watcher, and blocks from earlier calls keep running.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            block(s ?: "")
        }

        override fun afterTextChanged(s: Editable?) {
        }
    })
}
