package com.sytador.layout.order

import io.reactivex.functions.Function
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.cq

internal class ScrollHeightMapper(val scrollView: cq, val outer: OrderDetailUI, val holder: AnkoContext<*>): Function<Unit, Int> {
    override fun apply(unit: Unit): Int {
        // Current height; 0 before the scroll view is laid out.
        return scrollView.height
    }
}
