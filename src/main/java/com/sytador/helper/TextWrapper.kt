/*
 * Measures each character with the view's paint and rebuilds the text, starting a new line before
 * any character that would push the running width past the limit. Existing newlines reset the
 * running width.
 */
package com.sytador.helper

import android.view.Gravity
import android.widget.TextView
import com.fenlenor.extensions.TextWidthUtils

/**
 * Breaks the text of a multi-line view by hand so that each line fits the given width
 */
internal class TextWrapper(private val textView: TextView) : (Int) -> Unit {
    override fun invoke(width: Int) {
        // Single-line text is left untouched, gravity included.
        if (textView.lineCount > 1) {
            textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            val text = textView.text.toString()
            val widths = TextWidthUtils.getTextWidths(textView.paint, text)
            var currentLength = 0f
            var builder = StringBuilder()
            // The last character is skipped here and appended afterwards without a check, so it
            // never starts a new line. With width 100 and 40-wide characters, "abcd" becomes
            // "ab\ncd".
            for (index in 0 until widths.size - 1) {
                if (text[index] == '\n') {
                    builder.append("\n")
                    currentLength = 0f
                } else {
                    if (currentLength + widths[index] > width) {
                        builder.append("\n")
                        currentLength = 0f
                    }
                    builder.append(text[index])
                    currentLength += widths[index]
                }
            }
            builder.append(text.last())
            textView.text = builder.toString()
        }
    }
}
