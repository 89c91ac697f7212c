package com.fenlenor.image

class ColorMap {
    /**
     * Parallel lists: arrays[i] is the state set for values[i].
     */
    internal val arrays = ArrayList<IntArray>()
    internal val values = ArrayList<Int>()

    fun addPrimary(color: Int) {
        arrays.add(StateSets.emptyState)
        values.add(color)
    }

    fun addSecondary(color: Int) {
        arrays.add(StateSets.selectedState)
        values.add(color)
    }
}
