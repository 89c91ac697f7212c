package com.sytador.layout

import com.sytador.helper.CommonHelper

object PriceLabelAlt2 : (Long) -> String
{
    // Same label as PriceLabel: the formatted price followed directly by "元".
    override fun invoke(price: Long): String = CommonHelper.formatPrice(price) + "元"
}
