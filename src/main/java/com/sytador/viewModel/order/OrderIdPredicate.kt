/*
 * Lets a map of order details through only when it has an entry for the view model's orderID. This
 * keeps the later `!!` lookup from failing.
 */
package com.sytador.viewModel.order

import io.reactivex.functions.Predicate
import com.sytador.protobuf.carOrder.SellCarOrderDetail

class OrderIdPredicate(private val viewModel: SellCarOrderDetailViewModel
) : Predicate<Map<String, SellCarOrderDetail>> {
    override fun test(it: Map<String, SellCarOrderDetail>) = it.containsKey(viewModel.orderID)
}
