/*
 * Registers the RecyclerView's scroll-to-top binding on the view model's isScrollToTop LiveData.
 * The chain runs from this registration to ScrollToTopBinding, which sets ScrollToTopHandler as
 * the setter. Each object holds the previous one, so the handler can reach ui.carOrderVM.
 */
package com.sytador.layout.order

import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.ui.my.order.buyCar.OrderListFragment
import com.sytador.viewModel.order.CarOrderViewModel

class ScrollToTopRegistration(val ui: CarOrderListUI, val owner: OrderListFragment) :
    (LiveDataBindingBuilder<RecyclerView, CarOrderViewModel>) -> Unit {

    /**
     * The binding receives this registration, so the handler can later reset the same LiveData it
     * observes.
     */
    override fun invoke(builder: LiveDataBindingBuilder<RecyclerView, CarOrderViewModel>) {
        // Single source: the view model's scroll-to-top flag
        builder.liveData(ui.carOrderVM.isScrollToTop, block = ScrollToTopBinding(this))
    }
}
