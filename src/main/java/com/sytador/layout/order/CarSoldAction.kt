/*
 * Click handlers that mark the car as sold. The list handler forwards the row's order ID to the
 * owner reached through the buttons row.
 */
package com.sytador.layout.order

import com.sytador.ui.my.order.OrderDetailFragment
import com.sytador.viewModel.order.CarOrderViewModel

class CarSoldAction(
    private val buttonsItem: OrderItemButtonsItem,
    private val orderItem: CarOrderViewModel.OrderItem
) : () -> Unit {

    override fun invoke() {
        buttonsItem.row.lambda.owner.carSold(orderItem.orderID)
    }
}

/**
 * The detail-screen variant calls the detail fragment with no argument, because the fragment
 * already holds its one order.
 */
internal class OrderDetailCarSoldAction(val owner: OrderDetailFragment) : () -> Unit {
    override fun invoke() {
        owner.carSold()
    }
}
