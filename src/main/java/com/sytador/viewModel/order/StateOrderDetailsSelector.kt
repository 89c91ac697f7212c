package com.sytador.viewModel.order

import a.a.d.g
import com.sytador.protobuf.carOrder.SellCarOrderDetail
import com.sytador.store.State

object StateOrderDetailsSelector : g<State, Map<String, SellCarOrderDetail>> {
    /**
     * Returns every loaded order detail, keyed by order ID.
     */
    override fun apply(it: State) = it.sellCarOrder.orderDetail
}
