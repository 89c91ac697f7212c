package com.sytador.viewModel.order

import a.a.d.g
import com.sytador.protobuf.carOrder.SellCarOrderDetail

object OrderInfoMapper : g<SellCarOrderDetail, OrderDetailViewModel.OrderInfo> {
    /**
     * Only the ID and creation time come from the order; the third field is always empty.
     */
    override fun apply(it: SellCarOrderDetail) = OrderDetailViewModel.OrderInfo(
        it.orderId,
        it.createTime,
        ""
    )

}
