/*
 * Requests the next page of the car list for one query type when that type's paging in the state
 * is not finished, dispatching a myCarList request with 20 items per page.
 */
package com.sytador.store

import com.sytador.protobuf.car.CarProductPagingResult
import com.sytador.protobuf.car.UserCarProductQueryForm
import com.sytador.protobuf.car.`UserCarProductQueryForm$QueryType`
import com.sytador.protobuf.car.`UserCarProductQueryForm$Builder`

internal class MyCarPageLoader(private val queryType: `UserCarProductQueryForm$QueryType`) : (State, Any?) -> Unit? {
    override fun invoke(state: State, action: Any?): Unit? {
        val paging = MyCarListReducers.getPagingFromState(state, queryType)
        if (!paging.isFinished) {
            val form = `UserCarProductQueryForm$Builder`()
                    .queryType(queryType)
                    .queryIndex(paging.pageIndex + 1)
                    .querySize(20)
                    .build()

            store.dispatch(NetworkAction.RequestAction("car.product.user.myCarList", form, CarProductPagingResult.ADAPTER, false))
            // Unit means a request was dispatched; null means the paging was already finished.
            return Unit
        }
        return null
    }
}
