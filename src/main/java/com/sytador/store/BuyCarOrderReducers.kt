/*
 * Exposes a single shared BuyCarOrderReducer instance through getReducer.
 */
package com.sytador.store

object BuyCarOrderReducers{
    private val reducer =
        BuyCarOrderReducer()
    fun getReducer(): (BuyCarOrder, Any?) -> BuyCarOrder {
        return reducer
    }
}
