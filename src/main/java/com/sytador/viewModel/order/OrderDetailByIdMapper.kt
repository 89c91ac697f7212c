/*
 * Looks up the detail for the view model's current orderID in the order map.
 */
package com.sytador.viewModel.order

import io.reactivex.functions.Function
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.store.BuyCarOrder

internal class OrderDetailByIdMapper(private val viewModel: BuyCarOrderDetailViewModel) : Function<BuyCarOrder, BuyCarOrderDetail> {
    override fun apply(buyCarOrder: BuyCarOrder): BuyCarOrderDetail {
        // getValue throws NoSuchElementException when the ID is absent.
        // OrderDetailContainsPredicate tests that same key.
        return buyCarOrder.orderDetail.getValue(viewModel.orderID)
    }
}
