/*
 * Maps each Unit event to the scroll view's current height in pixels. The height reads 0 before
 * the view's first layout.
 */
package com.sytador.layout.order

import io.reactivex.functions.Function
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._ScrollView

internal class ScrollHeightMapper(val scrollView: _ScrollView, val outer: OrderDetailUI, val holder: AnkoContext<*>): Function<Unit, Int> {
    override fun apply(unit: Unit): Int {
        return scrollView.height
    }
}
