/*
 * Supplies the estimated delivery time unchanged from the shipment info, for
 * DeliveryTimeTextSetter.
 */
package com.sytador.layout.order

import com.sytador.protobuf.carOrder.BuyCarOrderShipmentInfo

object DeliveryTimeText : (BuyCarOrderShipmentInfo) -> String {
    override fun invoke(info: BuyCarOrderShipmentInfo): String {
        return info.estimatedDeliveryTime
    }
}
