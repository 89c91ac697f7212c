package com.sytador.layout.order

import com.sytador.viewModel.order.CarOrderViewModel

class DeleteOrderAction(
    private val buttonsItem: OrderItemButtonsItem,
    private val orderItem: CarOrderViewModel.OrderItem
) : () -> Unit {

    /**
     * Deletion goes through the fragment, keyed only by the stored orderID.
     */
    override fun invoke() {
        buttonsItem.row.lambda.owner.deleteOrder(orderItem.orderID)
    }
}
