package com.sytador.layout.order

internal class ButtonBarAction8(private val outer: ButtonBarActionGroup) : () -> Unit {

    override fun invoke() {
        // Passes the order ID as read at click time to receiptedConfirmed.
        this.outer.outer.outer.owner.receiptedConfirmed(
            this.outer.outer.outer.outer.orderDetailVM.orderID
        )
    }
}
