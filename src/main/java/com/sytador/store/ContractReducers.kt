/*
 * Holds one ContractReducer built for the contract paging list and the buy and sell contract
 * detail queries, and hands it out as a reducer function.
 */
package com.sytador.store

object ContractReducers {

    private val reducer = ContractReducer(
        arrayOf(
            "order.contract.pagingList",
            "order.buyCarOrder.contractDetailQuery",
            "order.sellCarOrder.contractDetailQuery"
        )
    )

    /**
     * Every call returns the same shared instance.
     */
    fun getReducer(): (Contract, Any?) -> Contract {
        return reducer
    }
}
