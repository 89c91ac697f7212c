package com.sytador.layout.order

/**
 * Lets a click handler call owner.carSold with no arguments.
 */
internal class CarSoldAction(val owner: OrderDetailFragment) : () -> Unit {
    override fun invoke() {
        owner.carSold()
    }
}
