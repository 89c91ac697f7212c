/*
 * Styles an item text view with 16pt vertical and 10pt right padding, converted to pixels, and the
 * shared item text size from Constants.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.extensions.ptToPxInt
import com.sytador.Constants
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.verticalPadding

class PublishUiCreateItemText: (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        textView.verticalPadding = 16.ptToPxInt
        textView.rightPadding = 10.ptToPxInt
        textView.textSize = Constants.TextSize.item()
    }
}
