package com.sytador.layout.order

import com.sytador.viewModel.order.CarOrderViewModel

class CarSoldAction(
    private val buttonsItem: OrderItemButtonsItem,
    private val orderItem: CarOrderViewModel.OrderItem
) : () -> Unit {

    /**
     * Reports the car as sold via the fragment, keyed by the stored orderID.
     */
    override fun invoke() {
        buttonsItem.row.lambda.owner.carSold(orderItem.orderID)
    }
}
