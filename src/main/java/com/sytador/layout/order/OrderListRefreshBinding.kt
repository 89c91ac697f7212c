/*
 * Binds carOrderVM.isRefreshing to a SwipeRefreshLayout through SwipeRefreshEnabledBinder. Its
 * setter copies the Boolean into the layout's isRefreshing, so the spinner follows the view
 * model's refreshing state.
 */
package com.sytador.layout.order

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.viewModel.order.CarOrderViewModel
import org.jetbrains.anko.AnkoContext

internal class OrderListRefreshBinding(
    private val withTarget: AnkoContext<*>,
    private val outer: CarOrderListUI,
    private val ui: AnkoContext<*>) : Function1<LiveDataBindingBuilder<SwipeRefreshLayout, CarOrderViewModel>, Unit> {

    override fun invoke(it: LiveDataBindingBuilder<SwipeRefreshLayout, CarOrderViewModel>) {
        it.property(outer.carOrderVM::isRefreshing, block = SwipeRefreshEnabledBinder)
    }
}
