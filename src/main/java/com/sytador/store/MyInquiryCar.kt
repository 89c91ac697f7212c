/*
 * Holds inquiry orders in a string-keyed map, with one Paging for each query status, a
 * carProductPaging and a sourceID; getPaging returns the Paging that belongs to a given status.
 */
package com.sytador.store

import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo
import com.sytador.protobuf.inquiryOrder.InquiryOrderPagingRequest
import com.sytador.protobuf.inquiryOrder.`InquiryOrderPagingRequest$QueryStatus`

data class MyInquiryCar(
        val map: Map<String, InquiryOrderInfo> = emptyMap(),
        private val allPaging: Paging = Paging(),
        private val normalPaging: Paging = Paging(),
        private val matchedPaging: Paging = Paging(),
        private val closedPaging: Paging = Paging(),
        internal val sourceID: String = "",
        val carProductPaging: Paging = Paging()
) {
    /**
     * The when expression names every status and has no else branch, so All, Normal, Matched and
     * Closed each get their own Paging.
     */
    fun getPaging(status: `InquiryOrderPagingRequest$QueryStatus`): Paging {
        return when (status) {
            `InquiryOrderPagingRequest$QueryStatus`.All -> allPaging
            `InquiryOrderPagingRequest$QueryStatus`.Normal -> normalPaging
            `InquiryOrderPagingRequest$QueryStatus`.Matched -> matchedPaging
            `InquiryOrderPagingRequest$QueryStatus`.Closed -> closedPaging
        }
    }
}
