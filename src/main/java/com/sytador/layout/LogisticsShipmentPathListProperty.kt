package com.sytador.layout

import com.sytador.viewModel.LogisticsViewModel
import kotlin.reflect.KMutableProperty0

// Bound reference to LogisticsViewModel.shipmentPathList
internal class LogisticsShipmentPathListProperty(private val model: LogisticsViewModel) :
    KMutableProperty0<List<Any?>?> by model::shipmentPathList {

    /**
     * The list is returned as the model holds it; null passes through.
     */
    override fun get(): List<Any?>? = model.shipmentPathList

    override fun set(value: List<Any?>?) {
        model.shipmentPathList = value
    }

}
