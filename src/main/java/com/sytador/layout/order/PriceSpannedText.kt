/*
 * Builds the price line as HTML: the service name, a fixed label, and the formatted estimated
 * price inside a colored font tag. fromHtml then parses it into styled text.
 */
package com.sytador.layout.order

import android.text.Spanned
import com.sytador.helper.formatPrice
import com.sytador.helper.fromHtml
import com.sytador.protobuf.carOrder.BuyCarOrderShipmentInfo

object PriceSpannedText : (BuyCarOrderShipmentInfo) -> Spanned {
    override fun invoke(info: BuyCarOrderShipmentInfo): Spanned {
        val temp = info.shipmentServiceName + "物流费用估算：<font color=\"#FB875A\">" +
                "${formatPrice(info.estimatedPrice)}</font>元"

        return fromHtml(temp)
    }
}
