/*
 * Maps each Unit emission to the wrapped TextView's current pixel width, which is zero before
 * layout.
 */
package com.sytador.widget

import android.widget.TextView
import io.reactivex.functions.Function

internal class TabLayoutWidthFunction(private val view: TextView) : Function<Unit, Int> {
    override fun apply(unit: Unit): Int = view.width
}
