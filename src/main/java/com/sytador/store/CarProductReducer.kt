/*
 * Folds network responses about the user's car products into a MyCarList that holds five pagings,
 * one per query type. A myCarList response adds a page to the paging of its query type. A create
 * without an id trims All and Preparation to page 1 and asks for them again. A put-down removes
 * the product from every paging that holds it and asks again for the page it was on. Any other
 * action or method returns the state as given.
 */
package com.sytador.store

import com.sytador.protobuf.car.CarProductCreateForm
import com.sytador.protobuf.car.CarProductPagingResult
import com.sytador.protobuf.car.UserCarProductQueryForm
import com.sytador.protobuf.car.`UserCarProductQueryForm$QueryType`
import com.sytador.protobuf.common.ListString

/**
 * As a function type, an instance can be passed wherever a (MyCarList, Any?) reducer is expected.
 */
class CarProductReducer internal constructor() : (MyCarList, Any?) -> MyCarList {
    override operator fun invoke(state: MyCarList, action: Any?): MyCarList {
        return when (action) {
            is NetworkAction.ResponseAction -> when (action.method) {
                "car.product.user.myCarList" -> {
                    val form = action.request as UserCarProductQueryForm
                    // queryType must be set; a null value throws here.
                    val type = form.queryType!!
                    val result = action.response as CarProductPagingResult
                    // The paging for this type receives the result's index, its count and the ids
                    // of its products.
                    val paging = MyCarListReducers.getPagingFromList(state, type)
                            .withPage(result.queryIndex, result.queryCount, result.productList.map { it.id })
                    when (type) {
                        `UserCarProductQueryForm$QueryType`.All -> state.copy(allPaging = paging)
                        `UserCarProductQueryForm$QueryType`.Preparation -> state.copy(preparationPaging = paging)
                        `UserCarProductQueryForm$QueryType`.OnLine -> state.copy(onlinePaging = paging)
                        `UserCarProductQueryForm$QueryType`.OffLine -> state.copy(offlinePaging = paging)
                        `UserCarProductQueryForm$QueryType`.SoldOut -> state.copy(soldOutPaging = paging)
                    }
                }
                "car.product.user.create" -> {
                    // A form that already carries an id leaves the lists unchanged
                    val productId = (action.request as CarProductCreateForm).id
                    // Only a null or blank id goes on to the reload below.
                    if (!productId.isNullOrBlank()) {
                        return state
                    }

                    MyCarListReducers.requestMyCarList(`UserCarProductQueryForm$QueryType`.All)
                    MyCarListReducers.requestMyCarList(`UserCarProductQueryForm$QueryType`.Preparation)

                    // Only page 1 is kept, e.g. pageIds {1:[a,b], 2:[c]} becomes {1:[a,b]}; the
                    // other paging fields are copied as they are.
                    val allPageIds = state.allPaging.pageIds.filterKeys { it == 1 }
                    val prepIds = state.preparationPaging.pageIds.filterKeys { it == 1 }

                    state.copy(
                            allPaging = state.allPaging.copy(pageIds = allPageIds),
                            preparationPaging = state.preparationPaging.copy(pageIds = prepIds)
                    )
                }
                "car.product.user.putDownMyCar" -> {
                    val productId = (action.request as ListString).list.first()
                    // The order of these pairs fixes the indexes that are read back when the state
                    // is copied below.
                    val pagings = listOf(
                            `UserCarProductQueryForm$QueryType`.All to state.allPaging,
                            `UserCarProductQueryForm$QueryType`.Preparation to state.preparationPaging,
                            `UserCarProductQueryForm$QueryType`.OnLine to state.onlinePaging,
                            `UserCarProductQueryForm$QueryType`.OffLine to state.offlinePaging,
                            `UserCarProductQueryForm$QueryType`.SoldOut to state.soldOutPaging).map { (type, paging) ->

                        val pageContainsProduct = paging.pageIds.entries.firstOrNull { it.value.contains(productId) }?.key ?: 0

                        // The key of the first page whose ids hold the product decides whether
                        // this paging changes; it is 0 when no page holds it.
                        if (pageContainsProduct > 0) {
                            MyCarListReducers.requestMyCarListPage(type, pageContainsProduct)
                            // Pages after the found one are dropped and the product is removed
                            // from the rest; e.g. found on page 2 of {1,2,3}, pages 1 and 2 stay
                            // without it and pageIndex becomes 2.
                            val pageIds = paging.pageIds.filterKeys { it <= pageContainsProduct }
                                    .mapValues { (_, items) -> items.filter { it != productId } }
                            paging.copy(
                                    pageIds = pageIds,
                                    pageIndex = pageContainsProduct
                            )
                        } else {
                            paging
                        }
                    }
                    state.copy(
                            allPaging = pagings[0],
                            preparationPaging = pagings[1],
                            onlinePaging = pagings[2],
                            offlinePaging = pagings[3],
                            soldOutPaging = pagings[4]
                    )
                }
                else -> state
            }
            else -> state
        }
    }
}
