/*
 * Click handlers that delete an order. The list handler passes the row's order ID to the owner
 * reached through the buttons row.
 */
package com.sytador.layout.order

import com.sytador.ui.my.order.OrderDetailFragment
import com.sytador.viewModel.order.CarOrderViewModel

class DeleteOrderAction(
    private val buttonsItem: OrderItemButtonsItem,
    private val orderItem: CarOrderViewModel.OrderItem
) : () -> Unit {

    override fun invoke() {
        buttonsItem.row.lambda.owner.deleteOrder(orderItem.orderID)
    }
}

/**
 * The detail-screen variant calls the detail fragment's deleteOrder with no ID, because that
 * fragment already holds its order.
 */
internal class OrderDetailDeleteOrderAction(val owner: OrderDetailFragment) : () -> Unit {
    override fun invoke() {
        owner.deleteOrder()
    }
}
