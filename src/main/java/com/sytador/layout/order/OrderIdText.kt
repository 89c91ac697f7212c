/*
 * Supplies the order id unchanged from the shipment info, for OrderIdTextSetter to display.
 */
package com.sytador.layout.order

import com.sytador.protobuf.carOrder.BuyCarOrderShipmentInfo

object OrderIdText : (BuyCarOrderShipmentInfo) -> String {
    override fun invoke(info: BuyCarOrderShipmentInfo): String {
        return info.orderId
    }
}
