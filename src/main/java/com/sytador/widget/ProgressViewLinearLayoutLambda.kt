/*
 * Sets the gap on a progress TextView to match the layout direction: 15pt above the text when
 * stacked vertically, 15pt to its left otherwise, leaving the other padding side unchanged.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.extensions.ptToPxInt
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.topPadding

/**
 * Uses topPadding for vertical and leftPadding otherwise, both with 15pt.
 */
internal class ProgressViewLinearLayoutLambda(private val vertical: Boolean, private val msg: String) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        when {
            vertical -> view.topPadding = 15.ptToPxInt
            else -> view.leftPadding = 15.ptToPxInt
        }
    }
}
