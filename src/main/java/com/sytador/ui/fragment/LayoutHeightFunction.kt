/*
 * Reads the layout's current height on each call; it is 0 before layout.
 */
package com.sytador.ui.fragment

import io.reactivex.functions.Function
import android.widget.LinearLayout

class LayoutHeightFunction(private val view: LinearLayout) : Function<Unit, Int?> {
    override fun apply(t: Unit) = view.height
}
