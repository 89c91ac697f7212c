/*
 * Reducer over the Contract slice. Paging-list responses add contracts to the map and record a
 * page of contract ids under the query type, while any other method it handles is treated as a
 * single contract detail.
 */
package com.sytador.store

import com.sytador.protobuf.carOrder.CarOrderContractInfo
import com.sytador.protobuf.carOrder.CarOrderContractPagingResult
import com.sytador.protobuf.carOrder.CommonOrderPagingQuery

/**
 * 处理合同列表和合同详情返回，合同按 contractId 保存
 */
class ContractReducer(methods: Array<String>) : MethodFilteredReducer<Contract>(methods) {
    override fun reduce(state: Contract, action: NetworkAction.ResponseAction): Contract {
        return when (action.method) {
            "order.contract.pagingList" -> {
                val request = action.request as CommonOrderPagingQuery
                val result = action.response as CarOrderContractPagingResult
                // All contracts go into one map shared across query types; only the paging is
                // reset when the type changes.
                val map = state.map + result.contractList.map { it.contractId to it }
                // Another query type starts its paging again from empty.
                val paging = if (request.queryType == state.queryType) state.paging else Paging()
                // A null queryType is stored as an empty string, and since null differs from that
                // stored empty string, a later null query resets the paging.
                Contract.create(
                    map,
                    request.queryType ?: "",
                    paging.withPage(result.queryIndex, result.queryCount, result.contractList.map { it.contractId })
                )
            }
            else -> {
                // Detail queries for a buy or sell order answer with one contract.
                val info = action.response as CarOrderContractInfo
                Contract.withMap(state, state.map + (info.contractId to info))
            }
        }
    }
}
