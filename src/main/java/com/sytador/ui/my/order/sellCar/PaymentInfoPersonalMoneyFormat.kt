/*
 * Scales a personal amount down by one million for formatDouble, e.g. 3,000,000 becomes 3.0; zero
 * is still formatted.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.helper.formatDouble

internal object PaymentInfoPersonalMoneyFormat : (Long) -> String {
    override fun invoke(amount: Long): String {
        // -1 from an empty field maps back to "", so blanks round-trip.
        return if (amount < 0) "" else formatDouble(amount / 1000000.toDouble())
    }
}
