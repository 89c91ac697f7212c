/*
 * Sets one text size on every tab view; TextView reads a bare float as sp.
 */
package com.sytador.widget

import android.widget.TextView

internal class TabLayoutTextSizeSetter(private val tabViews: List<TextView>) : (Float) -> Unit {
    override fun invoke(textSize: Float) {
        tabViews.forEach {
            it.textSize = textSize
        }
    }
}
