/*
 * Updates buy-car order state from filter resets, network responses and outgoing paging requests.
 * A detail response is merged into the detail map and, if the order is already listed, into its
 * list item. Shipment info attaches its first log entry to an existing detail. Other responses are
 * handled by method name: list pages, filter tabs, or the removal of a deleted order. First-page
 * paging requests record the queried time range and status. A later paging response extends
 * orderListPaging only while it still matches that selection.
 */
package com.sytador.store

import com.sytador.helper.mergeMessage
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.protobuf.carOrder.`BuyCarOrderDetail$SimpleShipmentLog`
import com.sytador.protobuf.carOrder.BuyCarOrderListItem
import com.sytador.protobuf.carOrder.BuyCarOrderPagingResult
import com.sytador.protobuf.carOrder.BuyCarOrderShipmentInfo
import com.sytador.protobuf.carOrder.CarOrderListFilters
import com.sytador.protobuf.carOrder.CommonOrderPagingQuery
import com.sytador.protobuf.carOrder.`CommonOrderPagingQuery$Builder`
import com.sytador.protobuf.common.SingleString

/**
 * Reducer for the buy-car order list, its filters and the order details.
 */
class BuyCarOrderReducer : (BuyCarOrder, Any?) -> BuyCarOrder {
    override fun invoke(state: BuyCarOrder, action: Any?): BuyCarOrder {
        return when (action) {
            is ResetCarOrderListFilter -> {
                // Each filter falls back to the first key of its map, or to an empty string when
                // the map is empty, and the paging is replaced by Paging.empty() so pages from the
                // previous filter are dropped.
                val selectedTime = state.timeRanges.keys.firstOrNull() ?: ""
                val selectedOrderStatus = state.orderStatus.keys.firstOrNull() ?: ""
                state.copy(
                    selectedTime = selectedTime,
                    selectedOrderStatus = selectedOrderStatus,
                    orderListPaging = Paging.empty()
                )
            }
            is NetworkAction.ResponseAction -> {
                when {
                    action.response is BuyCarOrderDetail -> {
                        val detail = action.response as BuyCarOrderDetail
                        val oldItem = state.orderListItem[detail.orderId]
                        // Only an order already present in orderListItem gets an updated list
                        // item, built by merging the response into it with mergeMessage; an
                        // unknown order leaves item null and the list map unchanged.
                        var item = oldItem?.let { mergeMessage(it, action.response) }
                        // The list item takes the detail's statusComment, and a response to
                        // submitInvoiceInfo also clears canSubmitInvoice on it.
                        item = item?.newBuilder()?.orderStatusComment(detail.statusComment)?.apply {
                            if (action.method == "order.buyCarOrder.submitInvoiceInfo") {
                                canSubmitInvoice(false)
                            }
                        }?.build()

                        // An existing detail is merged with the response, otherwise the response
                        // detail is stored as is.
                        val oldDetail = state.orderDetail[detail.orderId]
                        state.copy(
                            orderDetail = state.orderDetail + (detail.orderId to (oldDetail?.let { mergeMessage(it, action.response) }
                                ?: detail)),
                            orderListItem = item?.let { state.orderListItem + (item.orderId to item) }
                                ?: state.orderListItem
                        )
                    }
                    action.response is BuyCarOrderShipmentInfo -> {
                        val shipmentInfo = action.response as BuyCarOrderShipmentInfo
                        // Responses without any log entry leave state unchanged, and only the
                        // first entry of logList is used.
                        val logInfo = shipmentInfo.logList.firstOrNull() ?: return state
                        val orderId = shipmentInfo.carOrderId
                        // Shipment info for an order with no stored detail is ignored, which also
                        // keeps the getValue call below from failing.
                        if (orderId !in state.orderDetail) return state

                        state.copy(
                            orderDetail = state.orderDetail
                                    + (orderId
                                                to state.orderDetail.getValue(orderId).newBuilder()
                                            .simpleShipmentLog(
                                                `BuyCarOrderDetail$SimpleShipmentLog`(
                                                    logInfo.content,
                                                    logInfo.logTime
                                                )
                                            ).build())
                        )
                    }
                    else -> when (action.method) {
                        "order.buyCarOrder.pagingList" -> {
                            // The returned orders are always added to orderListItem, keyed by
                            // orderId, replacing earlier entries with the same id.
                            val request = action.request as CommonOrderPagingQuery
                            val response = action.response as BuyCarOrderPagingResult
                            // The page is recorded only when the request's timeRange and queryType
                            // equal the current selection; for example, a response to a query for
                            // status "B" that arrives after the selection moved to "A" stores its
                            // items but leaves orderListPaging untouched.
                            state.copy(
                                orderListItem = state.orderListItem
                                        + response.orderList.map { it.orderId to it },
                                orderListPaging = if (request.timeRange == state.selectedTime
                                    && request.queryType == state.selectedOrderStatus
                                ) state.orderListPaging.withPage(
                                    response.queryIndex,
                                    response.queryCount,
                                    response.orderList.map { it.orderId }
                                ) else state.orderListPaging
                            )
                        }
                        "order.buyCarOrder.listTabs" -> {
                            val response = (action.response as CarOrderListFilters)

                            // The current time range is kept if the new tabs still contain it;
                            // otherwise the first key of the new map is used, or an empty string
                            // when the map is empty. For example, "7d" against tabs {"30d", "all"}
                            // becomes "30d".
                            val selectedTime = response.timeRanges.containsKey(state.selectedTime)
                                .takeIf { it }
                                ?.let { state.selectedTime }
                                ?: response.timeRanges.entries.firstOrNull()?.key
                                ?: ""
                            // Same rule as the time range, applied to the order status tabs.
                            val selectedOrderStatus =
                                response.orderStatus.containsKey(state.selectedOrderStatus)
                                    .takeIf { it }
                                    ?.let { state.selectedOrderStatus }
                                    ?: response.orderStatus.entries.firstOrNull()?.key
                                    ?: ""
                            state.copy(
                                selectedTime = selectedTime,
                                selectedOrderStatus = selectedOrderStatus,
                                timeRanges = response.timeRanges,
                                orderStatus = response.orderStatus
                            )
                        }
                        "order.buyCarOrder.deleteMyOrder" -> {
                            // The request carries the deleted order's id as a SingleString value.
                            val orderId = (action.request as SingleString).value

                            // The page key is the first page whose id list contains the order; an
                            // order in no page leaves state unchanged.
                            val page = state.orderListPaging.pageIds.entries.find {
                                orderId in it.value
                            }
                                ?.key
                                ?: return state

                            // Only a page key above zero triggers the reload and removal;
                            // otherwise the state, including the cached item, stays as it was.
                            if (page > 0) {
                                // first dispatch a load request
                                store.dispatch(
                                    NetworkAction.RequestAction(
                                        "order.buyCarOrder.pagingList",
                                        `CommonOrderPagingQuery$Builder`()
                                            .timeRange(state.selectedTime)
                                            .queryType(state.selectedOrderStatus)
                                            .queryIndex(page)
                                            .querySize(20)
                                            .build(),
                                        BuyCarOrderPagingResult.ADAPTER,
                                        false
                                    )
                                )

                                // The order is removed from both maps, and the paging is passed
                                // through trimTo with the page being reloaded by the request
                                // dispatched above.
                                state.copy(
                                    orderListItem = state.orderListItem
                                            .filterKeys { it != orderId },
                                    orderDetail = state.orderDetail
                                            .filterKeys { it != orderId },
                                    orderListPaging = state.orderListPaging.trimTo(page)
                                )
                            } else state
                        }
                        else -> state
                    }
                }
            }
            is NetworkAction.RequestAction -> when (action.method) {
                "order.buyCarOrder.pagingList" -> {
                    val request = action.message as CommonOrderPagingQuery
                    // Only requests for page 1 change the selection, so fetching later pages never
                    // changes the active filters.
                    if (request.queryIndex != 1) state
                    else state.copy(
                        selectedTime = request.timeRange,
                        selectedOrderStatus = request.queryType
                    )
                }
                else -> state
            }
            else -> state
        }
    }
}
