/*
 * Behaves like TextValueSetter. Example: an EditText showing "abc" given "abcd" gets the new text
 * with the cursor at 4, and given "abc" is left untouched.
 */
package com.sytador.ui.my.account

import android.widget.EditText
import android.widget.TextView

object TextValueSetterAlt : (TextView, CharSequence) -> Unit {
    override fun invoke(view: TextView, value: CharSequence) {
        if (view.text?.toString().orEmpty() != value) {
            view.text = value
            if (view is EditText) {
                view.setSelection(value.length)
            }
        }
    }
}
