/*
 * Exposes LogisticsViewModel.shipmentPathList as a KMutableProperty0, where get and set go
 * straight to the model and other reflection members come from the bound reference; the list
 * passes through uncopied.
 */
package com.sytador.layout

import com.sytador.protobuf.shipment.ShipmentPathInfo
import com.sytador.viewModel.LogisticsViewModel
import kotlin.reflect.KMutableProperty0

// Bound reference to LogisticsViewModel.shipmentPathList
internal class LogisticsShipmentPathListProperty(private val model: LogisticsViewModel) :
    KMutableProperty0<List<ShipmentPathInfo>> by model::shipmentPathList {

    override fun get(): List<ShipmentPathInfo> = model.shipmentPathList

    override fun set(value: List<ShipmentPathInfo>) {
        model.shipmentPathList = value
    }

}
