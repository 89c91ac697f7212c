/*
 * Reducer over the CarSeries slice for the methods it was built with; it treats every response it
 * handles as one brand's series list.
 */
package com.sytador.store

import com.sytador.protobuf.car.CarSeriesList
import com.sytador.protobuf.common.ListLong

/**
 * 处理车系列表返回
 */
class CarSeriesReducer(methods: Array<String>) : MethodFilteredReducer<CarSeries>(methods) {
    override fun reduce(state: CarSeries, action: NetworkAction.ResponseAction): CarSeries {
        // The request body is [brand id, total, timestamp], as CarSeriesListRequest sends it.
        val brandId = (action.request as ListLong).list.first().toInt()
        // Example: brand 4 answered with series 10 and 11 sets brandIdMap[4] to [10, 11] and keeps
        // the series of other brands in seriesMap.
        val list = action.response as CarSeriesList
        // Series are merged into the map by id; the brand's id list and its total and timestamp
        // are replaced by this response.
        return state.copy(
            seriesMap = state.seriesMap + list.seriesList.map { it.id to it },
            brandIdMap = state.brandIdMap + (brandId to list.seriesList.map { it.id }.toIntArray()),
            seriesInfoMap = state.seriesInfoMap + (brandId to (list.total to list.timestamp))
        )
    }
}
