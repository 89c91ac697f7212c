/*
 * Reduces the sell-car-order slice of state. Response actions fill the orderListItem and
 * orderDetail maps, both keyed by order id, and they also update the filter choices and the
 * orderListPaging. Request actions and ResetCarOrderListFilter change the selected time range and
 * order status. The order of actions matters: a pagingList request first records its filters as
 * the selection, and the later response is written into paging only if those filters are still
 * selected. Deleting an order dispatches a fresh pagingList request for the page that held it.
 */
package com.sytador.store

import com.sytador.protobuf.carOrder.CarOrderListFilters
import com.sytador.protobuf.carOrder.CommonOrderPagingQuery
import com.sytador.protobuf.carOrder.`CommonOrderPagingQuery$Builder`
import com.sytador.protobuf.carOrder.SellCarOrderDetail
import com.sytador.protobuf.carOrder.SellCarOrderPagingResult
import com.sytador.protobuf.common.SingleString

class SellCarOrderReducer : Reducer<SellCarOrder> {
    override fun invoke(state: SellCarOrder, action: Any?): SellCarOrder {
        when (action) {
            is NetworkAction.ResponseAction -> {
                val response = action.response
                when (response) {
                    is SellCarOrderDetail -> {
                        // A detail response always stores or replaces the entry in orderDetail. It
                        // refreshes the stage, status, comment and deadline of the list item only
                        // when that order is already listed; an order missing from the list is not
                        // added.
                        val oldOrderItem = state.orderListItem[response.orderId]
                        return state.copy(
                                orderListItem = if (oldOrderItem != null) {
                                    state.orderListItem + (response.orderId to oldOrderItem.newBuilder()
                                            .orderStage(response.orderStage)
                                            .orderStatus(response.orderStatus)
                                            .orderStatusComment(response.statusComment)
                                            .statusDeadline(response.statusDeadline)
                                            .build())
                                } else {
                                    state.orderListItem
                                },
                                orderDetail = state.orderDetail + (response.orderId to response)
                        )
                    }
                    else -> {
                        // Every response here except a detail is matched by method name and then
                        // cast to the type that method returns. A response of the wrong type makes
                        // the cast throw.
                        when (action.method) {
                            "order.sellCarOrder.listTabs" -> {
                                val orderListFilters = response as CarOrderListFilters
                                // Keeps the current time selection if the new filters still offer
                                // it. Otherwise it takes the first key in the map's iteration
                                // order, or an empty string when no ranges are offered. Order
                                // status is handled the same way below.
                                val newTime = if (orderListFilters.timeRanges.keys.contains(state.selectedTime)) {
                                    state.selectedTime
                                } else {
                                    orderListFilters.timeRanges.keys.firstOrNull() ?: ""
                                }
                                val newOrderStatus = if (orderListFilters.orderStatus.keys.contains(state.selectedOrderStatus)) {
                                    state.selectedOrderStatus
                                } else {
                                    orderListFilters.orderStatus.keys.firstOrNull() ?: ""
                                }
                                return state.copy(
                                        timeRanges = orderListFilters.timeRanges,
                                        orderStatus = orderListFilters.orderStatus,
                                        selectedTime = newTime,
                                        selectedOrderStatus = newOrderStatus
                                )
                            }
                            "order.sellCarOrder.pagingList" -> {
                                // The request is read only to check whether this page was fetched
                                // for the filters that are selected now.
                                val request = action.request as CommonOrderPagingQuery
                                val pagingResult = response as SellCarOrderPagingResult
                                // Items are always merged into orderListItem, even from a stale
                                // page. Paging changes only if the request's timeRange and
                                // queryType still match the selection. For example, if the user
                                // requests "7d" and then switches to "30d", the late "7d" response
                                // adds items but does not touch the page ids.
                                return state.copy(
                                        orderListItem = state.orderListItem + pagingResult.orderList.map { it.orderId to it },
                                        orderListPaging =
                                        if (request.timeRange != state.selectedTime || request.queryType != state.selectedOrderStatus) {
                                            state.orderListPaging
                                        } else {
                                            state.orderListPaging.withPage(pagingResult.queryIndex, pagingResult.queryCount, pagingResult.orderList.map { it.orderId })
                                        }
                                )
                            }
                            "order.sellCarOrder.deleteMyOrder" -> {
                                val orderId = action.request as SingleString
                                // Finds the first page whose id list contains the deleted order.
                                // The map key is the page index.
                                val page = state.orderListPaging.pageIds.entries.firstOrNull {
                                    it.value.contains(orderId.value)
                                }
                                // If no page holds the order, pageToLoad falls back to 0. Only a
                                // key above zero starts the reload and the removal.
                                val pageToLoad = page?.key ?: 0
                                if (pageToLoad > 0) {
                                    // 立即加载刚才删除订单的数据
                                    val reloadAction = NetworkAction.RequestAction(
                                            "order.sellCarOrder.pagingList",
                                            `CommonOrderPagingQuery$Builder`()
                                                    .timeRange(state.selectedTime)
                                                    .queryType(state.selectedOrderStatus)
                                                    .queryIndex(pageToLoad)
                                                    .querySize(20)
                                                    .build(),
                                            SellCarOrderPagingResult.ADAPTER,
                                            false
                                    )
                                    // The reload uses the current filters, this page index and a
                                    // size of 20. When the pagingList request branch below sees
                                    // it, it sets the selection to the same values, so a matching
                                    // response passes the filter check and fills paging again.
                                    getStore().dispatch(reloadAction)
                                    // Drops the deleted id from both maps and passes paging
                                    // through trimTo with the page that held the order.
                                    return state.copy(
                                            orderListItem = state.orderListItem.filterKeys { it != orderId.value },
                                            orderDetail = state.orderDetail.filterKeys { it != orderId.value },
                                            orderListPaging = state.orderListPaging.trimTo(pageToLoad)
                                    )
                                } else {
                                    // If the order is on no page, or on page 0, nothing is removed
                                    // and no reload is sent.
                                    return state
                                }
                            }
                            else -> {
                                return state
                            }
                        }
                    }
                }
            }
            is ResetCarOrderListFilter -> {
                // The reset selects the first offered key of each filter map, or an empty string
                // if the map is empty, and clears all loaded pages.
                return state.copy(
                        selectedTime = state.timeRanges.keys.firstOrNull() ?: "",
                        selectedOrderStatus = state.orderStatus.keys.firstOrNull() ?: "",
                        orderListPaging = Paging.empty()
                )
            }
            is NetworkAction.RequestAction -> {
                when (action.method) {
                    "order.sellCarOrder.pagingList" -> {
                        // Recording the request's filters as the selection when the request goes
                        // out is what lets the response branch above tell stale pages from current
                        // ones.
                        val request = action.message as CommonOrderPagingQuery
                        return state.copy(
                                selectedTime = request.timeRange,
                                selectedOrderStatus = request.queryType
                        )
                    }
                    else -> {
                        return state
                    }
                }
            }
            else -> {
                return state
            }
        }
    }
}
