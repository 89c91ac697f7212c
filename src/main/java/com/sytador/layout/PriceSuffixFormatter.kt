package com.sytador.layout

import com.sytador.helper.formatPrice

/**
 * Formats a price and appends the per-vehicle unit "元/辆".
 */
object PriceSuffixFormatter : (Long) -> String {
    /**
     * The suffix follows formatPrice's result directly, with no space between them.
     */
    override fun invoke(price: Long) = "${formatPrice(price)}元/辆"
}
