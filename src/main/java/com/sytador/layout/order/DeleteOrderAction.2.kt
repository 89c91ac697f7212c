package com.sytador.layout.order

/**
 * Lets a click handler call owner.deleteOrder with no arguments.
 */
internal class DeleteOrderAction(val owner: OrderDetailFragment) : () -> Unit {
    override fun invoke() {
        owner.deleteOrder()
    }
}
