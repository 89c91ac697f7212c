/*
 * Groups the car-list reducer with helpers that read and request paging for each query type. The
 * two request helpers build a UserCarProductQueryForm with a fixed page size of 20. They dispatch
 * a RequestAction for car.product.user.myCarList through the store returned by getStore().
 * switchQueryType builds no query form and instead dispatches a MyCarPageLoader action. The two
 * getPaging functions map a query type to the matching MyCarList field, and getPagingFromState
 * only forwards state.myCarList.
 */
package com.sytador.store

import com.sytador.protobuf.car.CarProductPagingResult
import com.sytador.protobuf.car.UserCarProductQueryForm
import com.sytador.protobuf.car.`UserCarProductQueryForm$QueryType`
import com.sytador.protobuf.car.`UserCarProductQueryForm$Builder`

object MyCarListReducers {
    /**
     * Single CarProductReducer instance, typed as a function from the current MyCarList and any
     * action to the next MyCarList.
     */
    private val myCarListReducer: (MyCarList, Any?) -> MyCarList = CarProductReducer()

    fun getReducer() = myCarListReducer

    fun getPagingFromState(state: State, queryType: `UserCarProductQueryForm$QueryType`): Paging {
        return getPagingFromList(state.myCarList, queryType)
    }

    /**
     * Because this when is returned as a value, it must cover every QueryType constant; for
     * example, OnLine yields onlinePaging and SoldOut yields soldOutPaging.
     */
    fun getPagingFromList(myCarList: MyCarList, queryType: `UserCarProductQueryForm$QueryType`): Paging {
        return when (queryType) {
            `UserCarProductQueryForm$QueryType`.All -> myCarList.allPaging
            `UserCarProductQueryForm$QueryType`.Preparation -> myCarList.preparationPaging
            `UserCarProductQueryForm$QueryType`.OnLine -> myCarList.onlinePaging
            `UserCarProductQueryForm$QueryType`.OffLine -> myCarList.offlinePaging
            `UserCarProductQueryForm$QueryType`.SoldOut -> myCarList.soldOutPaging
        }
    }

    /**
     * Sends the same request as requestMyCarListPage(queryType, 1), that is, queryIndex 1 with 20
     * items.
     */
    fun requestMyCarList(queryType: `UserCarProductQueryForm$QueryType`) {
        val request = `UserCarProductQueryForm$Builder`()
                .queryType(queryType)
                .queryIndex(1)
                .querySize(20)
                .build()
        getStore().dispatch(NetworkAction.RequestAction("car.product.user.myCarList", request, CarProductPagingResult.ADAPTER, false))
    }

    /**
     * page goes straight into queryIndex with no range check, and the page size stays 20 to match
     * requestMyCarList.
     */
    fun requestMyCarListPage(queryType: `UserCarProductQueryForm$QueryType`, page: Int) {
        val request = `UserCarProductQueryForm$Builder`()
                .queryType(queryType)
                .queryIndex(page)
                .querySize(20)
                .build()
        getStore().dispatch(NetworkAction.RequestAction("car.product.user.myCarList", request, CarProductPagingResult.ADAPTER, false))
    }

    /**
     * Only hands the query type to a MyCarPageLoader action; no query form is built here.
     */
    fun switchQueryType(queryType: `UserCarProductQueryForm$QueryType`) {
        getStore().dispatch(MyCarPageLoader(queryType))
    }
}
