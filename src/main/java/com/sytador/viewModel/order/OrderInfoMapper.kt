package com.sytador.viewModel.order

import a.a.d.g
import com.sytador.protobuf.carOrder.BuyCarOrderDetail

internal object OrderInfoMapper: g<BuyCarOrderDetail, OrderDetailViewModel.OrderInfo> {
    override fun apply(detail: BuyCarOrderDetail): OrderDetailViewModel.OrderInfo {
        // Copies order id, creation time and payment type as is, without null defaults.
        return OrderDetailViewModel.OrderInfo(
            detail.orderId,
            detail.createTime,
            detail.paymentType
        )
    }
}
