package com.sytador.layout.order

import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.cq

internal class RefitViewBuilder(val scrollView: cq, val outer: OrderDetailUI, val holder: AnkoContext<*>): Lambda<Unit>(1),
        Function1<_LinearLayout, Unit> {
    operator override fun invoke(verticalLayout: _LinearLayout): Unit {
        // Unlike the funds section, the refit view needs no fragment, only the layout.
        outer.createRefitView(verticalLayout)
        return Unit
    }

}
