/*
 * Scales a corporate amount down by one million for formatDouble; zero is still formatted, and
 * only negative amounts give blank text.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.helper.formatDouble

internal object PaymentInfoCorporateMoneyFormat : (Long) -> String {
    override fun invoke(amount: Long): String {
        // Negative means no amount, shown blank; 12,500,000 becomes 12.5 before formatting.
        return if (amount < 0) "" else formatDouble(amount / 1000000.toDouble())
    }
}
