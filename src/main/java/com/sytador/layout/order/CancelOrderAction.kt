/*
 * Click handler that asks the owner, reached through the buttons row, to cancel the buy-car order
 * with this row's order ID.
 */
package com.sytador.layout.order

import com.sytador.viewModel.order.CarOrderViewModel

class CancelOrderAction(
    private val buttonsItem: OrderItemButtonsItem,
    private val orderItem: CarOrderViewModel.OrderItem
) : () -> Unit {

    override fun invoke() {
        buttonsItem.row.lambda.owner.cancelBuyCarOrder(orderItem.orderID)
    }
}
