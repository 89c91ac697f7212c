/*
 * Removes an EditText's background by setting it to null.
 */
package com.sytador.layout

import android.widget.EditText

internal class EditTextBackgroundReset: (EditText) -> Unit{
    override fun invoke(p1: EditText) {
        p1.background = null
    }
}
