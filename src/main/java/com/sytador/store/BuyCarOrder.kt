/*
 * Immutable buy-car order state: string maps of time ranges and statuses with the current
 * selection of each, list items and details keyed by string, and list paging.
 */
package com.sytador.store

import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.protobuf.carOrder.BuyCarOrderListItem

data class BuyCarOrder(
    val timeRanges: Map<String, String> = emptyMap(),
    val orderStatus: Map<String, String> = emptyMap(),
    val selectedTime: String = "",
    val selectedOrderStatus: String = "",
    val orderListItem: Map<String, BuyCarOrderListItem> = emptyMap(),
    val orderListPaging: Paging = Paging(),
    val orderDetail: Map<String, BuyCarOrderDetail> = emptyMap(),
)
