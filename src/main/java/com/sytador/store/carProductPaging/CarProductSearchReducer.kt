/*
 * Keeps the search criteria and their paging in step with search requests and responses. On a
 * request, a form whose criteria differ from the state replaces the whole state and drops the
 * gathered pages. A matching form, such as a next-page request, leaves the state alone. On a
 * response, the page is recorded only when its request still matches the state, so answers to an
 * older search are discarded. Both kinds of form share one state and are told apart only by the
 * fields each match helper compares.
 */
package com.sytador.store.carProductPaging

import com.sytador.protobuf.car.CarProductInBrandForm
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.car.CarProductPagingResult
import com.sytador.protobuf.car.CarProductSearchForm
import com.sytador.store.NetworkAction

class CarProductSearchReducer : (CarProductSearchPaging, Any?) -> CarProductSearchPaging {
    /**
     * Longitude and latitude are not compared, so changing only the location keeps the current
     * paging. seriesId and modelId must still be 0, as a search leaves them.
     */
    private fun matchesSearchForm(paging: CarProductSearchPaging, form: CarProductSearchForm): Boolean {
        return paging.keyword == form.keyword
                && paging.specName == form.specName
                && paging.outerColorScheme == form.outerColorScheme
                && paging.regionId == form.regionId
                && paging.sortType == form.sortType
                && paging.seriesId == 0
                && paging.modelId == 0
    }

    /**
     * specName, longitude and latitude are not compared, and a brand reset leaves specName empty.
     */
    private fun matchesBrandForm(paging: CarProductSearchPaging, form: CarProductInBrandForm): Boolean {
        return paging.keyword == form.keyword
                && paging.outerColorScheme == form.outerColorScheme
                && paging.regionId == form.regionId
                && paging.sortType == form.sortType
                && paging.seriesId == form.seriesId
                && paging.modelId == form.modelId
    }

    /**
     * Example: the state holds keyword "suv" at page 2. A next-page form with the same criteria
     * and queryIndex 3 keeps the state, and its response is then passed to withPage with
     * queryIndex 3. A form with keyword "mpv" resets the state first, so a late "suv" response no
     * longer matches and is ignored.
     */
    override fun invoke(state: CarProductSearchPaging, action: Any?): CarProductSearchPaging {
        var paging = state
        when (action) {
            is NetworkAction.RequestAction -> {
                // A request with different criteria starts a fresh paging state
                val message = action.message
                when (message) {
                    is CarProductSearchForm -> {
                        if (!matchesSearchForm(paging, message)) {
                            // A search form leaves seriesId and modelId at 0 and paging at a fresh
                            // Paging().
                            return CarProductSearchPaging(
                                keyword = message.keyword,
                                specName = message.specName,
                                outerColorScheme = message.outerColorScheme,
                                regionId = message.regionId,
                                sortType = message.sortType,
                                longitude = message.longitude,
                                latitude = message.latitude
                            )
                        }
                    }
                    is CarProductInBrandForm -> {
                        if (!matchesBrandForm(paging, message)) {
                            // The new state is assigned rather than returned. The result is the
                            // same because control falls through to the final return.
                            paging = CarProductSearchPaging(
                                keyword = message.keyword,
                                outerColorScheme = message.outerColorScheme,
                                regionId = message.regionId,
                                sortType = message.sortType,
                                longitude = message.longitude,
                                latitude = message.latitude,
                                seriesId = message.seriesId,
                                modelId = message.modelId
                            )
                        }
                    }
                    else -> {}
                }
            }
            is NetworkAction.ResponseAction -> {
                // Responses to requests with outdated criteria are ignored
                val request = action.request
                // The request form, not action.method, decides which responses apply here. A
                // response under any method that carries one of these forms reaches this state.
                if (request is CarProductSearchForm) {
                    val response = action.response as CarProductPagingResult
                    // The request is checked against the current state, after any reset, so only
                    // responses for the latest criteria are kept.
                    if (!matchesSearchForm(paging, request)) {
                        return paging
                    }
                    return CarProductSearchPaging.withPaging(
                        paging,
                        paging.paging.withPage(
                            pageIndex = response.queryIndex,
                            countOnPage = response.queryCount,
                            ids = response.productList.map { info: CarProductInfo -> info.id }
                        )
                    )
                } else if (request is CarProductInBrandForm) {
                    val response = action.response as CarProductPagingResult
                    if (!matchesBrandForm(paging, request)) {
                        return paging
                    }
                    return CarProductSearchPaging.withPaging(
                        paging,
                        paging.paging.withPage(
                            pageIndex = response.queryIndex,
                            countOnPage = response.queryCount,
                            ids = response.productList.map { info: CarProductInfo -> info.id }
                        )
                    )
                }
            }
            else -> {}
        }
        // Reached for other actions, unknown forms, matching requests and brand resets.
        return paging
    }
}
