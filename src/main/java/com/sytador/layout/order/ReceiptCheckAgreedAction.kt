package com.sytador.layout.order

import com.sytador.viewModel.order.CarOrderViewModel

/**
 * Click handler that tells the owner, reached through the buttons row, that the receipt check was
 * agreed for this order ID.
 */
class ReceiptCheckAgreedAction(
    private val buttonsItem: OrderItemButtonsItem,
    private val orderItem: CarOrderViewModel.OrderItem
) : () -> Unit {

    override fun invoke() {
        buttonsItem.row.lambda.owner.receiptCheckAgreed(orderItem.orderID)
    }
}
