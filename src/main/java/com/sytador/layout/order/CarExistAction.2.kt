package com.sytador.layout.order

/**
 * Lets a click handler call owner.carExist with no arguments.
 */
internal class CarExistAction(val owner: OrderDetailFragment) : () -> Unit {
    override fun invoke() {
        owner.carExist()
    }
}
