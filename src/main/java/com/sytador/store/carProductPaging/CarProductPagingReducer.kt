/*
 * Takes the product ids from each paged response for this reducer's request method and records
 * them in the Paging it was given. Every other action returns that Paging unchanged.
 */
package com.sytador.store.carProductPaging

import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.car.CarProductPagingResult
import com.sytador.store.NetworkAction
import com.sytador.store.Paging

class CarProductPagingReducer(private val requestMethod: String) : (Paging, Any?) -> Paging {
    override fun invoke(paging: Paging, action: Any?): Paging {
        when (action) {
            is NetworkAction.ResponseAction -> {
                // Only responses to this reducer's own request method update the paging
                if (action.method == requestMethod) {
                    // A response under this method must carry a CarProductPagingResult; the cast
                    // throws otherwise.
                    val response = action.response as CarProductPagingResult
                    // Only the product ids are kept. The server's queryIndex and queryCount become
                    // the page index and the count on this page.
                    return paging.withPage(
                        pageIndex = response.queryIndex,
                        countOnPage = response.queryCount,
                        ids = response.productList.map { info: CarProductInfo -> info.id }
                    )
                }
            }
            else -> {}
        }
        return paging
    }
}
