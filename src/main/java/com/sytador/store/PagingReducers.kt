/*
 * Builds the favourite list's paging reducer once, chaining carProductPagingReducerCreator for the
 * list method with a PagingReducer keyed on the favourite remove and create methods;
 * getPagingReducer returns that one instance every time.
 */
package com.sytador.store

import com.fenlenor.fetch.chain
import com.sytador.store.carProductPaging.carProductPagingReducerCreator

object PagingReducers {

    /**
     * The favourite list's pages come from its list responses; adding or removing a favourite then
     * trims the pages and reloads them (PagingReducer).
     */
    private val pagingReducer = chain(
        carProductPagingReducerCreator("car.product.userFavorite.list"),
        PagingReducer(arrayOf("car.user.favoriteLog.remove", "car.user.favoriteLog.create"))
    )

    fun getPagingReducer(): (Paging, Any?) -> Paging {
        return pagingReducer
    }
}
