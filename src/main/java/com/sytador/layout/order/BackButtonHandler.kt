/*
 * Sets up the order detail title bar. The configurator sets the title text and registers a go-back
 * callback. When that callback runs with the go-back ImageView, it reaches the owning fragment
 * through the Anko context and forwards to its activity's back press.
 */
package com.sytador.layout.order

import android.widget.ImageView
import com.sytador.layout.TitleBar
import com.sytador.ui.my.order.OrderDetailFragment
import kotlin.jvm.internal.Lambda
import org.jetbrains.anko.AnkoContext

internal class BackButtonHandler(private val outer: OrderDetailTitleBarConfigurator): Lambda<Unit>(1), Function1<ImageView, Unit> {
    operator override fun invoke(imageView: ImageView): Unit {
        // The cast throws if the context owner is anything other than an OrderDetailFragment.
        val orderDetailFragment = outer.holder.owner as OrderDetailFragment
        orderDetailFragment.requireActivity().onBackPressed()
        return Unit
    }
}

internal class OrderDetailTitleBarConfigurator(val outer: OrderDetailUI, val holder: AnkoContext<*>): Lambda<Unit>(1), Function1<TitleBar, Unit> {
    operator override fun invoke(bar: TitleBar): Unit {
        bar.title = "订单详情"
        bar.enableGoBack(BackButtonHandler(this))
        return Unit
    }
}
