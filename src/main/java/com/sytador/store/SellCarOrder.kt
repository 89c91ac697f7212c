/*
 * Holds sell-car order filters as string maps, the chosen time and status, list items and details
 * keyed by string, and one Paging for the order list.
 */
package com.sytador.store

import com.sytador.protobuf.carOrder.SellCarOrderDetail
import com.sytador.protobuf.carOrder.SellCarOrderListItem

data class SellCarOrder(
        val timeRanges: Map<String, String> = emptyMap(),
        val orderStatus: Map<String, String> = emptyMap(),
        val selectedTime: String = "",
        val selectedOrderStatus: String = "",
        val orderListItem: Map<String, SellCarOrderListItem> = emptyMap(),
        val orderListPaging: Paging = Paging(),
        val orderDetail: Map<String, SellCarOrderDetail> = emptyMap()
)
