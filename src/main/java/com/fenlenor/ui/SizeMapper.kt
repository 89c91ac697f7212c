package com.fenlenor.ui

import io.reactivex.functions.Function
import android.view.View

/**
 * Pro [View] vrati novou [Pair] hodnot [View.getWidth] a [View.getHeight].
 */
internal class SizeMapper (private val view: View) : Function<Any?, Pair<Int, Int>> {
    /**
     * The input is ignored; the view's current width and height are read each time.
     */
    override fun apply(t: Any): Pair<Int, Int> = view.width to view.height
}
