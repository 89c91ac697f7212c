/*
 * Gives a remarks TextView the shared text size and pt-based padding, converted to whole pixels:
 * 16 pt top and bottom, 31 pt on the left.
 */
package com.sytador.layout

import android.widget.TextView
import com.fenlenor.extensions.ptToPxInt
import com.sytador.Constants
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.verticalPadding

internal object RemarksTextInit : (TextView) -> Unit {
    override fun invoke(text: TextView) {
        with(text) {
            setTextSize(Constants.TextSize.textSize)
            verticalPadding = 16.ptToPxInt
            leftPadding = 31.ptToPxInt
        }
    }
}
