/*
 * Dispatches keyword searches and in-brand searches for car products, one page of 20 items at a
 * time. First-page calls always start at queryIndex 1. Next-page calls read the paging in
 * store.state.carProductSearchPaging, which both kinds of search share, and they send nothing once
 * it is finished. CarProductSearchReducer compares each request form with the stored criteria to
 * decide whether the paging must restart.
 */
package com.sytador.store.carProductPaging

import com.sytador.protobuf.car.CarProductInBrandForm
import com.sytador.protobuf.car.`CarProductInBrandForm$Builder`
import com.sytador.protobuf.car.CarProductPagingResult
import com.sytador.protobuf.car.CarProductSearchForm
import com.sytador.protobuf.car.`CarProductSearchForm$Builder`
import com.sytador.store.NetworkAction
import com.sytador.store.store

/**
 * A single instance is shared. The reducer keeps no fields of its own between calls.
 */
val carProductSearchPagingReducer: (CarProductSearchPaging, Any?) -> CarProductSearchPaging = CarProductSearchReducer()

fun searchProducts(requestMethod: String, configure: `CarProductSearchForm$Builder`.() -> Unit) {
    // configure runs after queryIndex and querySize are set, so a block that sets either one
    // overrides these defaults.
    store.dispatch(
        NetworkAction.RequestAction(
            method = requestMethod,
            message = `CarProductSearchForm$Builder`()
                .queryIndex(1)
                .querySize(20)
                .apply(configure)
                .build(),
            adapter = CarProductPagingResult.ADAPTER,
            false
        )
    )
}

/**
 * configure must repeat the current criteria. If they differ, the reducer treats the request as a
 * new search and drops the stored paging, yet this call still asks for pageIndex + 1.
 */
fun loadNextSearchPage(requestMethod: String, configure: `CarProductSearchForm$Builder`.() -> Unit) {
    val paging = store.state.carProductSearchPaging.paging
    if (!paging.isFinished) {
        store.dispatch(
            NetworkAction.RequestAction(
                method = requestMethod,
                message = `CarProductSearchForm$Builder`()
                    .queryIndex(paging.pageIndex + 1)
                    .querySize(20)
                    .apply(configure)
                    .build(),
                adapter = CarProductPagingResult.ADAPTER,
                false
            )
        )
    }
}

fun searchProductsInBrand(requestMethod: String, configure: `CarProductInBrandForm$Builder`.() -> Unit) {
    store.dispatch(
        NetworkAction.RequestAction(
            method = requestMethod,
            message = `CarProductInBrandForm$Builder`()
                .queryIndex(1)
                .querySize(20)
                .apply(configure)
                .build(),
            adapter = CarProductPagingResult.ADAPTER,
            false
        )
    )
}

fun loadNextBrandPage(requestMethod: String, configure: `CarProductInBrandForm$Builder`.() -> Unit) {
    val paging = store.state.carProductSearchPaging.paging
    if (!paging.isFinished) {
        store.dispatch(
            NetworkAction.RequestAction(
                method = requestMethod,
                message = `CarProductInBrandForm$Builder`()
                    .queryIndex(paging.pageIndex + 1)
                    .querySize(20)
                    .apply(configure)
                    .build(),
                adapter = CarProductPagingResult.ADAPTER,
                false
            )
        )
    }
}
