/*
 * Builds requests for one page of top-recommended car products and dispatches them to the shared
 * store, with a fixed page size of 20. The reducer that carProductPagingReducerCreator makes for
 * the same request method turns each response into Paging.
 */
package com.sytador.store.carProductPaging

import com.sytador.protobuf.car.CarProductPagingResult
import com.sytador.protobuf.car.CarTopRecommendForm
import com.sytador.protobuf.car.`CarTopRecommendForm$Builder`
import com.sytador.store.NetworkAction
import com.sytador.store.Paging
import com.sytador.store.store

/**
 * Each call makes a new reducer bound to one request method. Several paged lists can then share
 * the response stream without mixing their results.
 */
val carProductPagingReducerCreator: (String) -> (Paging, Any?) -> Paging =
    { requestMethod -> CarProductPagingReducer(requestMethod) }

fun loadFirstPage(requestMethod: String): Unit =
    store.dispatch(
        NetworkAction.RequestAction(
            method = requestMethod,
            message = `CarTopRecommendForm$Builder`()
                .queryIndex(1)
                .querySize(20)
                .build(),
            adapter = CarProductPagingResult.ADAPTER,
            false
        )
    )

fun loadPage(requestMethod: String, queryIndex: Int): Unit =
    store.dispatch(
        NetworkAction.RequestAction(
            method = requestMethod,
            message = `CarTopRecommendForm$Builder`()
                .queryIndex(queryIndex)
                .querySize(20)
                .build(),
            adapter = CarProductPagingResult.ADAPTER,
            false
        )
    )

/**
 * With paging at pageIndex 3, this requests queryIndex 4. When paging.isFinished is true, nothing
 * is dispatched.
 */
fun loadNextPage(requestMethod: String, paging: Paging): Unit =
    if (!paging.isFinished) {
        store.dispatch(
            NetworkAction.RequestAction(
                method = requestMethod,
                message = `CarTopRecommendForm$Builder`()
                    .queryIndex(paging.pageIndex + 1)
                    .querySize(20)
                    .build(),
                adapter = CarProductPagingResult.ADAPTER,
                false
            )
        )
    } else {
    }
