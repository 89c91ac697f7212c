/*
 * Supplies the shipment service name unchanged from the shipment info, for ServiceNameTextSetter.
 */
package com.sytador.layout.order

import com.sytador.protobuf.carOrder.BuyCarOrderShipmentInfo

object ServiceNameText : (BuyCarOrderShipmentInfo) -> String {
    override fun invoke(info: BuyCarOrderShipmentInfo): String {
        return info.shipmentServiceName
    }
}
