/*
 * Formats a micro-unit amount for display by scaling it back to whole units.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.helper.CommonHelper

internal object MicroAmountFormatter : (Long) -> String {
    override fun invoke(microAmount: Long): String {
        // Negative values, such as -1, show as empty text.
        if (microAmount < 0) {
            return ""
        }
        // For example, 12500000 becomes 12.5 before formatting.
        return CommonHelper.formatDouble((microAmount / 1e6))
    }
}
