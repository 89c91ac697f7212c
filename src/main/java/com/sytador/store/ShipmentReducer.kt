/*
 * Folds shipment network responses into Shipments state: entries keyed by order id in map, plus
 * lookups from request ids and per-query-type paging.
 */
package com.sytador.store

import com.sytador.protobuf.carOrder.BuyCarOrderShipmentInfo
import com.sytador.protobuf.carOrder.CarOrderShipmentOrderPagingResult
import com.sytador.protobuf.carOrder.CommonOrderPagingQuery
import com.sytador.protobuf.common.SingleString

class ShipmentReducer(method: Array<String>) : MethodFilteredReducer<Shipments>(method) {
    override fun reduce(state: Shipments, action: NetworkAction.ResponseAction): Shipments {
        return when (action.method) {
            "order.buyCarOrder.shipmentInfoQuery" -> {
                val id = (action.request as SingleString).value
                val info = action.response as BuyCarOrderShipmentInfo
                // The requested id is mapped to the returned orderId, so a shipment queried by id
                // is then read from map; repeated keys are replaced.
                state.copy(map = state.map + (info.orderId to info), orderShipmentsMap = state.orderShipmentsMap + (id to info.orderId))
            }
            "order.shipmentOfCarOrder.pagingList" -> {
                val queryType = (action.request as CommonOrderPagingQuery).queryType
                val response = action.response as CarOrderShipmentOrderPagingResult
                // Each queryType keeps its own paging, starting from an empty Paging() the first
                // time that type is seen, and the page records only order ids.
                val paging = (state.myShipmentsPaging[queryType] ?: Paging()).withPage(response.queryIndex, response.queryCount, response.orderList.map { it.orderId })
                val shipmentsPaging = state.myShipmentsPaging + (queryType to paging)
                state.copy(myShipmentsPaging = shipmentsPaging, map = state.map + response.orderList.map { it.orderId to it })
            }
            else -> {
                state
            }
        }
    }
}
