/*
 * Builds OrderInfo, holding the ID, creation time and payment type, from buy-car or sell-car order
 * details.
 */
package com.sytador.viewModel.order

import io.reactivex.functions.Function
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.protobuf.carOrder.SellCarOrderDetail

internal object OrderInfoMapper: Function<BuyCarOrderDetail, OrderDetailViewModel.OrderInfo> {
    override fun apply(detail: BuyCarOrderDetail): OrderDetailViewModel.OrderInfo {
        return OrderDetailViewModel.OrderInfo(
            detail.orderId,
            detail.createTime,
            detail.paymentType
        )
    }
}

object SellCarOrderInfoMapper : Function<SellCarOrderDetail, OrderDetailViewModel.OrderInfo> {
    /**
     * Sell-car details give no payment type here, so that slot is always an empty string.
     */
    override fun apply(it: SellCarOrderDetail) = OrderDetailViewModel.OrderInfo(
        it.orderId,
        it.createTime,
        ""
    )

}
