/*
 * Writes the given string straight into the TextView, without checking the current text.
 */
package com.sytador.widget

import android.widget.TextView

internal object DesSimpleTextSetter : (TextView, String) -> Unit {
    override fun invoke(view: TextView, text: String) {
        view.text = text
    }
}
