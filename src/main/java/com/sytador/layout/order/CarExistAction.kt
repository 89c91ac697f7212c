package com.sytador.layout.order

import com.sytador.viewModel.order.CarOrderViewModel

class CarExistAction(
    private val buttonsItem: OrderItemButtonsItem,
    private val orderItem: CarOrderViewModel.OrderItem
) : () -> Unit {

    /**
     * Reports the car as existing via the fragment, keyed by the stored orderID.
     */
    override fun invoke() {
        buttonsItem.row.lambda.owner.carExist(orderItem.orderID)
    }
}
