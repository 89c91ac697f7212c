/*
 * Takes the sellCarOrder part of the app State and returns its map of order details, keyed by
 * string.
 */
package com.sytador.viewModel.order

import io.reactivex.functions.Function
import com.sytador.protobuf.carOrder.SellCarOrderDetail
import com.sytador.store.State

object StateOrderDetailsSelector : Function<State, Map<String, SellCarOrderDetail>> {
    override fun apply(it: State) = it.sellCarOrder.orderDetail
}
