/*
 * Negates a boolean so it can be passed as a function wherever a flag must be flipped.
 */
package com.sytador.ui.my.order.sellCar

internal object PaymentInfoNegateFlag : (Boolean) -> Boolean {
    override fun invoke(flag: Boolean) = !flag
}
