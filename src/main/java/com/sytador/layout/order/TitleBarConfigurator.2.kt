package com.sytador.layout.order

import com.sytador.layout.TitleBar
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AnkoContext

internal class TitleBarConfigurator(val outer: OrderDetailUI, val holder: AnkoContext<*>): Lambda<Unit>(1), Function1<TitleBar, Unit> {
    operator override fun invoke(bar: TitleBar): Unit {
        bar.title = "订单详情"
        // Passes this so the handler can reach the holder's owner fragment.
        bar.enableGoBack(BackButtonHandler(this))
        return Unit
    }
}
