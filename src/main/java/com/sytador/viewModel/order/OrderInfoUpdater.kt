/*
 * Stores each OrderInfo it receives as the view model's orderInfo, replacing the previous value.
 */
package com.sytador.viewModel.order

class OrderInfoUpdater(private val viewModel: SellCarOrderDetailViewModel
) : (OrderDetailViewModel.OrderInfo) -> Unit {
    override fun invoke(it: OrderDetailViewModel.OrderInfo) {
        viewModel.orderInfo = it
    }
}
