/*
 * Turns a price into text: formatAmount's result followed by the 万 suffix.
 */
package com.sytador.widget

import com.sytador.helper.formatAmount

/**
 * 金额转换
 */
internal object PriceFormatter : (Long) -> String {
    override fun invoke(price: Long): String {
        return "${formatAmount(price)}万"
    }
}
