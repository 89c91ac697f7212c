package com.sytador.layout.order

/**
 * Lets a click handler call owner.cancelBuyCarOrder with no arguments.
 */
internal class CancelBuyCarOrderAction(val owner: OrderDetailFragment) : () -> Unit {
    override fun invoke() {
        owner.cancelBuyCarOrder()
    }
}
