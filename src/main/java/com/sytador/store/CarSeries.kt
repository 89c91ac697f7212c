/*
 * Indexes protobuf CarSeries by Int, plus Int-array and (Int, Long) side maps.
 */
package com.sytador.store

data class CarSeries(
    val seriesMap: Map<Int, com.sytador.protobuf.car.CarSeries> = emptyMap(),
    val brandIdMap: Map<Int, IntArray> = emptyMap(),
    val seriesInfoMap: Map<Int, Pair<Int, Long>> = emptyMap()
)
