/*
 * Keeps shipment info by string key, a string-to-string order map and a Paging for each key.
 */
package com.sytador.store

import com.sytador.protobuf.carOrder.BuyCarOrderShipmentInfo

data class Shipments(
        val map: Map<String, BuyCarOrderShipmentInfo> = emptyMap(),
        val orderShipmentsMap: Map<String, String> = emptyMap(),
        val myShipmentsPaging: Map<String, Paging> = emptyMap()
)
