/*
 * Asks TextAutoSizer to fit the text view's text, starting from the view's current text size.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.ui.TextAutoSizer

class PublishUiTextSizeFitter(private val defaultTextView: TextView): (Int) -> Unit {
    override fun invoke(width: Int) {
        TextAutoSizer.fitTextToWidth(defaultTextView, defaultTextView.textSize)
    }
}
