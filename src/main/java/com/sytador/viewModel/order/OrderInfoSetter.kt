/*
 * Stores the mapped order info on the buy-car order detail view model.
 */
package com.sytador.viewModel.order

internal class OrderInfoSetter(private val viewModel: BuyCarOrderDetailViewModel): (OrderDetailViewModel.OrderInfo) -> Unit {
    override fun invoke(detail: OrderDetailViewModel.OrderInfo) {
        viewModel.orderInfo = detail
    }
}
