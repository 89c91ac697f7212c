/*
 * Picks the detail for the view model's current orderID out of the map of all order details.
 */
package com.sytador.viewModel.order

import io.reactivex.functions.Function
import com.sytador.protobuf.carOrder.SellCarOrderDetail

class OrderDetailSelector(private val viewModel: SellCarOrderDetailViewModel
) : Function<Map<String, SellCarOrderDetail>, SellCarOrderDetail> {
    /**
     * The !! throws when the ID is missing, so this should run only after OrderIdPredicate has
     * passed.
     */
    override fun apply(it: Map<String, SellCarOrderDetail>) = it[viewModel.orderID]!!
}
