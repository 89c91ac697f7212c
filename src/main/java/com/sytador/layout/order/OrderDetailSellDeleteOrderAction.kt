/*
 * A zero-argument callback that keeps only its ButtonBarBinder and reaches the owner through it on
 * every call.
 */
package com.sytador.layout.order

/**
 * Each click calls the owner's deleteOrder; this class passes no order ID along.
 */
internal class OrderDetailSellDeleteOrderAction(private val outer: ButtonBarBinder) : () -> Unit {

    override fun invoke() {
        this.outer.owner.deleteOrder()
    }
}
