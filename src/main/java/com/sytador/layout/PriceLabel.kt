/*
 * Formats a price with CommonHelper.formatPrice and then appends the yuan unit character.
 */
package com.sytador.layout

import com.sytador.helper.CommonHelper

object PriceLabel : (Long) -> String
{
    override fun invoke(price: Long): String = CommonHelper.formatPrice(price) + "元"
}
