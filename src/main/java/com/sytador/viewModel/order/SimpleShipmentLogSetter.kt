/*
 * Stores the shipment log from SimpleShipmentLogMapper on the view model, replacing any earlier
 * log.
 */
package com.sytador.viewModel.order

import com.sytador.protobuf.carOrder.`BuyCarOrderDetail$SimpleShipmentLog` as SimpleShipmentLog

internal class SimpleShipmentLogSetter(private val viewModel: BuyCarOrderDetailViewModel): (SimpleShipmentLog) -> Unit {
    override fun invoke(log: SimpleShipmentLog) {
        viewModel.simpleShipmentLog = log
    }
}
