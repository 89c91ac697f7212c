/*
 * Drives a ViewSwitcherLayout from carOrderVM.displayStatus through ViewSwitcherStateBinder. Code
 * 0 shows loading, 1 content, 2 empty and 3 error, and any other code leaves the current view
 * showing.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.fenlenor.ui.ViewSwitcherLayout
import com.sytador.viewModel.order.CarOrderViewModel
import org.jetbrains.anko.AnkoContext

internal class OrderListVisibilityConfig(
    private val withTarget: AnkoContext<*>,
    private val outer: CarOrderListUI,
    private val ui: AnkoContext<*>) : Function1<LiveDataBindingBuilder<ViewSwitcherLayout, CarOrderViewModel>, Unit> {

    override fun invoke(it: LiveDataBindingBuilder<ViewSwitcherLayout, CarOrderViewModel>) {
        it.liveData(outer.carOrderVM.displayStatus, block = ViewSwitcherStateBinder)
    }
}
