/*
 * Keeps inquiry orders and their pagings in MyInquiryCar, using three kinds of response: paged
 * order lists, single order details and similar car products for an order source. Order infos are
 * merged into one map keyed by id, while each paging holds only the ids of each page.
 */
package com.sytador.store

import com.sytador.protobuf.car.CarProductPagingResult
import com.sytador.protobuf.car.CarSimilarForm
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo
import com.sytador.protobuf.inquiryOrder.InquiryOrderPagingRequest
import com.sytador.protobuf.inquiryOrder.`InquiryOrderPagingRequest$QueryStatus`
import com.sytador.protobuf.inquiryOrder.InquiryOrderPagingResult

class InquiryReducer internal constructor(vararg methodNames: String) : MethodFilteredReducer<MyInquiryCar>(methodNames) {
    override fun reduce(state: MyInquiryCar, action: NetworkAction.ResponseAction): MyInquiryCar {
        return when (action.method) {
            "inquiryOrder.paging" -> {
                val form = action.request as InquiryOrderPagingRequest
                val result = action.response as InquiryOrderPagingResult

                // Orders are keyed by id, so with duplicate ids the last one wins; merging with +
                // then lets new entries replace old ones.
                val map = result.orderList.associateBy { it.id }

                // A request without a status is filed under the default status.
                val status = form.status ?: InquiryOrderPagingRequest.DEFAULT_STATUS
                state.copy(
                        map = state.map + map
                ).let {
                    // The paging is read from the state that already holds the merged orders.
                    val paging = it.getPaging(status)
                            .withPage(result.queryIndex, result.queryCount, result.orderList.map { it.id })
                    when (status) {
                        `InquiryOrderPagingRequest$QueryStatus`.All -> it.copy(allPaging = paging)
                        `InquiryOrderPagingRequest$QueryStatus`.Normal -> it.copy(normalPaging = paging)
                        `InquiryOrderPagingRequest$QueryStatus`.Matched -> it.copy(matchedPaging = paging)
                        `InquiryOrderPagingRequest$QueryStatus`.Closed -> it.copy(closedPaging = paging)
                    }
                }
            }
            "inquiryOrder.detail" -> {
                // The detail is stored under the requested id, not under an id read from the
                // response.
                val id = action.request as SingleString
                val inquiryOrderInfo = action.response as InquiryOrderInfo
                state.copy(
                        map = state.map + (id.value to inquiryOrderInfo)
                )
            }
            "car.product.similarByFindOrder.list" -> {
                val form = action.request as CarSimilarForm
                val result = action.response as CarProductPagingResult

                // Only a first page or a page for the current source is accepted
                if (form.queryIndex != 1 && form.sourceId != state.sourceID) {
                    return state
                }
                // An accepted response sets the source to the form's, e.g. page 1 for a new source
                // replaces sourceID while the page goes onto the current carProductPaging.
                val sourceID = form.sourceId
                val paging = state.carProductPaging.withPage(result.queryIndex, result.queryCount, result.productList.map { it.id })
                state.copy(carProductPaging = paging, sourceID = sourceID)
            }
            else -> {
                state
            }
        }
    }
}
