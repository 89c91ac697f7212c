/*
 * Order detail counterpart of the list's last-fund action; it passes no order ID and opens no
 * screen.
 */
package com.sytador.layout.order

/**
 * Button callback that forwards each click to the owner's lastFundReceiptedConfirm, holding no
 * state.
 */
internal class OrderDetailLastFundReceiptedAction(private val outer: ButtonBarBinder) : () -> Unit {

    override fun invoke() {
        this.outer.owner.lastFundReceiptedConfirm()
    }
}
