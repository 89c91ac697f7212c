/*
 * Holds the criteria of the current car product search, keyword or in-brand, together with the
 * paging gathered for those criteria. The defaults describe an empty search.
 */
package com.sytador.store.carProductPaging

import com.sytador.protobuf.car.CarProductSortType
import com.sytador.store.Paging

data class CarProductSearchPaging(
    val keyword: String = "",
    val specName: String = "",
    val outerColorScheme: String = "",
    val regionId: Int = 0,
    val sortType: CarProductSortType = CarProductSortType.Default,

    val longitude: Double = 0.0,
    val latitude: Double = 0.0,

    //品牌专属
    val seriesId: Int = 0,
    val modelId: Int = 0,

    val paging: Paging = Paging()
) {
    companion object {
        /**
         * Copies every criterion and puts in the given Paging, which gives the same result as
         * copy(paging = pegination).
         */
        fun withPaging(paging: CarProductSearchPaging, pegination: Paging): CarProductSearchPaging {
            return CarProductSearchPaging(paging.keyword, paging.specName, paging.outerColorScheme, paging.regionId, paging.sortType, paging.longitude, paging.latitude, paging.seriesId, paging.modelId, pegination)
        }
    }
}
