package com.sytador.store

/**
 * Holds one shared SellCarOrderReducer instance and returns it from getReducer.
 */
object SellCarOrderReducers {
    private val reducer : Reducer<SellCarOrder> = SellCarOrderReducer()


    fun getReducer(): Reducer<SellCarOrder> {
        return reducer
    }
}
