/*
 * Click handlers that report that the car exists. The list handler passes the row item's order ID
 * to the owner reached through the buttons row.
 */
package com.sytador.layout.order

import com.sytador.ui.my.order.OrderDetailFragment
import com.sytador.viewModel.order.CarOrderViewModel

class CarExistAction(
    private val buttonsItem: OrderItemButtonsItem,
    private val orderItem: CarOrderViewModel.OrderItem
) : () -> Unit {

    override fun invoke() {
        buttonsItem.row.lambda.owner.carExist(orderItem.orderID)
    }
}

/**
 * The detail-screen variant calls the detail fragment directly with no ID, because that fragment
 * already concerns a single order.
 */
internal class OrderDetailCarExistAction(val owner: OrderDetailFragment) : () -> Unit {
    override fun invoke() {
        owner.carExist()
    }
}
