/*
 * A builder block that adds the refit section to a vertical layout. It runs OrderDetailUI's
 * createRefitView extension with that layout as the receiver.
 */
package com.sytador.layout.order

import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko._ScrollView

internal class RefitViewBuilder(val scrollView: _ScrollView, val outer: OrderDetailUI, val holder: AnkoContext<*>): Lambda<Unit>(1),
        Function1<_LinearLayout, Unit> {
    operator override fun invoke(verticalLayout: _LinearLayout): Unit {
        with(outer) { verticalLayout.createRefitView() }
        return Unit
    }

}
