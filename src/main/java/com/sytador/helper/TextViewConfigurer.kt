/*
 * Sets the given text on a TextView, then runs the wrapped action on the same view.
 */
package com.sytador.helper

import android.widget.TextView

internal class TextViewConfigurer(
        private val text: CharSequence,
        private val action: (TextView) -> Unit
) : (TextView) -> Unit {

    override fun invoke(view: TextView) {
        view.text = text
        action.invoke(view)
    }
}
