/*
 * Builds parallel lists of state arrays and colors; each add appends to both, so index i pairs a
 * state with its color.
 */
package com.fenlenor.image

class ColorMap {
    @PublishedApi internal val arrays = ArrayList<IntArray>()
    @PublishedApi internal val values = ArrayList<Int>()

    fun addPrimary(color: Int) {
        arrays.add(StateSets.getEmptyState())
        values.add(color)
    }

    fun addSecondary(color: Int) {
        arrays.add(StateSets.getSelectedState())
        values.add(color)
    }
}
