/*
 * A setter that writes text into a TextView only when it differs from the current text. For an
 * EditText it also moves the cursor to the end of the new text.
 */
package com.sytador.layout.order

import android.widget.EditText
import android.widget.TextView
import kotlin.jvm.internal.Lambda

object TextIfChanged: Lambda<Unit>(2), Function2<TextView, CharSequence, Unit> {
    operator override fun invoke(
        view: TextView,
        charSequence: CharSequence
    ): Unit {
        // A null current text compares as the empty string. Skipping equal writes leaves the view
        // and its cursor untouched.
        if (view.text?.toString() ?: "" != charSequence) {
            view.text = charSequence
            if (view is EditText) {
                view.setSelection(charSequence.length)
            }
        }
        return Unit
    }
}
