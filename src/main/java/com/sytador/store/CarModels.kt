/*
 * Groups CarModelInfo records keyed by Int with Int-array and (Int, Long) lookup maps.
 */
package com.sytador.store

/**
 * Data-class equality compares the IntArray values by reference, not by content.
 */
data class CarModels(
    val modelMap: Map<Int, CarModelInfo> = emptyMap(),
    val modelIdMap: Map<Int, IntArray> = emptyMap(),
    val modelInfoMap: Map<Int, Pair<Int, Long>> = emptyMap()
) {
    companion object {
        fun create(
            modelMap: Map<Int, CarModelInfo>,
            modelIdMap: Map<Int, IntArray>,
            modelInfoMap: Map<Int, Pair<Int, Long>>
        ): CarModels {
            // Forwards its arguments to the constructor unchanged.
            return CarModels(modelMap, modelIdMap, modelInfoMap)
        }
    }
}
