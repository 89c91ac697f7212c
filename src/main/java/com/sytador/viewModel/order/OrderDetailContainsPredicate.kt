package com.sytador.viewModel.order

import a.a.d.j
import com.sytador.store.BuyCarOrder

internal class OrderDetailContainsPredicate(private val viewModel: BuyCarOrderDetailViewModel) : j<BuyCarOrder> {
    override fun test(t: BuyCarOrder): Boolean {
        // Reads viewModel.orderID on each test, so a changed id applies immediately.
        return t.orderDetail.containsKey(viewModel.orderID)
    }
}
