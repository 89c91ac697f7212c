/*
 * Unlike the route actions, it opens no screen and passes no order ID.
 */
package com.sytador.layout.order

/**
 * Button callback that forwards each click to the owner's depositReceipted, holding no state
 * itself.
 */
internal class OrderDetailDepositReceiptedAction(private val outer: ButtonBarBinder) : () -> Unit {

    override fun invoke() {
        this.outer.owner.depositReceipted()
    }
}
