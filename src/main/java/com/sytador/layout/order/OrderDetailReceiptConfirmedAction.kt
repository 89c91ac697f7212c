/*
 * A click callback holding only its ButtonBarBinder; it tells the binder's owner that receipt is
 * confirmed for the current order.
 */
package com.sytador.layout.order

internal class OrderDetailReceiptConfirmedAction(private val outer: ButtonBarBinder) : () -> Unit {

    override fun invoke() {
        // Passes the order ID as read at click time to receiptedConfirmed.
        this.outer.owner.receiptedConfirmed(
            this.outer.ui.orderDetailVM.orderID
        )
    }
}
