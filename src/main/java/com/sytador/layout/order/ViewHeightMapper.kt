/*
 * Maps each Unit event to the vertical layout's current height in pixels.
 */
package com.sytador.layout.order

import io.reactivex.functions.Function
import org.jetbrains.anko._LinearLayout

internal class ViewHeightMapper(val verticalLayout: _LinearLayout): Function<Unit, Int> {
    override fun apply(unit: Unit): Int {
        return verticalLayout.height
    }
}
