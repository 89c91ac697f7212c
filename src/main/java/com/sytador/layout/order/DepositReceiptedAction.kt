/*
 * Click handler that tells the owner, reached through the buttons row, that the deposit for this
 * order ID was received.
 */
package com.sytador.layout.order

import com.sytador.viewModel.order.CarOrderViewModel

class DepositReceiptedAction(
    private val buttonsItem: OrderItemButtonsItem,
    private val orderItem: CarOrderViewModel.OrderItem
) : () -> Unit {

    override fun invoke() {
        buttonsItem.row.lambda.owner.depositReceipted(orderItem.orderID)
    }
}
