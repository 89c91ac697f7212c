/*
 * An immutable holder of brands keyed by integer ID, with recommended and hot ID lists, a total
 * and a timestamp.
 */
package com.sytador.store

import com.sytador.protobuf.car.CarBrand

data class Brand(
    val brandMap: Map<Int, CarBrand> = emptyMap(),
    val recommendIDs: List<Int> = emptyList(),
    val hotIDs: List<Int> = emptyList(),
    val total: Int = 0,
    val timestamp: Long = 0,
)
