/*
 * Label converter for the last payment amount; zero still prints, as formatPrice's output followed
 * by 元.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.helper.formatPrice

internal object PaymentInfoLastMoneyPriceLabel : (Long) -> String {
    override fun invoke(price: Long): String {
        // Formatted price followed by 元; negatives are formatted, not blanked.
        return "${price.formatPrice()}元"
    }
}
