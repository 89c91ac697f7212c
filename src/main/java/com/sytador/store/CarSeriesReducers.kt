/*
 * Holds a single CarSeriesReducer limited to car.seriesInBrand.list and hands it out as a plain
 * reducer function.
 */
package com.sytador.store

object CarSeriesReducers {

    private val carSeriesReducer = CarSeriesReducer(arrayOf("car.seriesInBrand.list"))

    /**
     * Every call returns the same shared instance.
     */
    fun getCarSeriesReducer(): (CarSeries, Any?) -> CarSeries {
        return carSeriesReducer
    }
}
