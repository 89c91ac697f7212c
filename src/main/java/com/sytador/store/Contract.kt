/*
 * Holds contract info keyed by String, a query type and paging state.
 */
package com.sytador.store

import com.sytador.protobuf.carOrder.CarOrderContractInfo

data class Contract(
    val map: Map<String, CarOrderContractInfo> = emptyMap(),
    val queryType: String = "",
    val paging: Paging = Paging()
) {
    companion object {
        /**
         * Swaps in a new map while keeping this contract's queryType and paging, like copy(map =
         * map).
         */
        fun withMap(contract: Contract, map: Map<String, CarOrderContractInfo>): Contract {
            return create(map, contract.queryType, contract.paging)
        }

        /**
         * Forwards its three arguments to the constructor unchanged.
         */
        fun create(
            map: Map<String, CarOrderContractInfo>,
            queryType: String,
            paging: Paging
        ): Contract {
            return Contract(map, queryType, paging)
        }
    }
}
