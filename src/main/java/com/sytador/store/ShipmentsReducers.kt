package com.sytador.store

/**
 * Holds one ShipmentReducer built with two method names and returns that same instance from
 * getReducer.
 */
object ShipmentsReducers {
    private val reducer : Reducer<Shipments> = ShipmentReducer(
            arrayOf("order.buyCarOrder.shipmentInfoQuery", "order.shipmentOfCarOrder.pagingList"))


    fun getReducer(): Reducer<Shipments> {
        return reducer
    }
}
