/*
 * Reacts to favorite-list changes by pruning the cached pageIds map and asking for favorite-list
 * pages to be loaded again. A removal finds the earliest page that holds a removed id, requests
 * that page again, and drops the later pages. A creation requests the first page and keeps only
 * the ids of page 1. Any other method returns the state unchanged.
 */
package com.sytador.store

import com.sytador.protobuf.common.ListString
import com.sytador.store.carProductPaging.loadFirstPage
import com.sytador.store.carProductPaging.loadPage

class PagingReducer(actions: Array<String>) : MethodFilteredReducer<Paging>(actions) {
    override fun reduce(state: Paging, action: NetworkAction.ResponseAction): Paging {
        state as Paging
        when (action.method) {
            "car.user.favoriteLog.remove" -> {
                // For a removal, the action's request is cast to ListString, and its list holds
                // the ids that were removed.
                val list = (action.request as ListString).list
                // lowest page that contains one of the removed ids; pages from there on are reloaded
                val key = state.pageIds.filter { map ->
                    list.any { map.value.contains(it) }
                }.minByOrNull { it.key }?.key ?: 0
                // For example, with pageIds {1:[a], 2:[b], 3:[c]} and b removed, key is 2, so page
                // 2 is requested, pages 1 and 2 are kept and pageCount becomes 1. If no page holds
                // a removed id, key is 0 and the state stays as it is.
                return if (key > 0) {
                    loadPage("car.product.userFavorite.list", key)
                    state.copy(pageIds = state.pageIds.filter { it.key <= key }, pageCount = key - 1)
                } else state
            }
            "car.user.favoriteLog.create" -> {
                // Only entry 1 survives, while pageCount is left untouched here.
                loadFirstPage("car.product.userFavorite.list")
                return state.copy(pageIds = state.pageIds.filter { it.key == 1 })
            }
            else -> return state
        }
    }
}
