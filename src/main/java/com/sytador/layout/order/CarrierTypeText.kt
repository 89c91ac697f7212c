/*
 * Picks the carrier label: one text only when carrierType equals "Small", the other text for any
 * other value.
 */
package com.sytador.layout.order

import com.sytador.protobuf.carOrder.BuyCarOrderShipmentInfo

object CarrierTypeText : (BuyCarOrderShipmentInfo) -> String {
    override fun invoke(info: BuyCarOrderShipmentInfo): String {
        return if (info.carrierType == "Small") "小板车" else "大板车"
    }
}
