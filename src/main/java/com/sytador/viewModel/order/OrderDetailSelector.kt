package com.sytador.viewModel.order

import a.a.d.g
import com.sytador.protobuf.carOrder.SellCarOrderDetail

class OrderDetailSelector(private val viewModel: SellCarOrderDetailViewModel
) : g<Map<String, SellCarOrderDetail>, SellCarOrderDetail> {
    /**
     * A missing orderID makes !! throw NullPointerException; OrderIdPredicate checks for that key.
     */
    override fun apply(it: Map<String, SellCarOrderDetail>) = it[viewModel.orderID]!!
}
