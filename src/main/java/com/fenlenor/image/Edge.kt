/*
 * Exposes four edge codes, 1 to 4, through read-only getters.
 */
package com.fenlenor.image

object Edge {
    private var TOP = 1
    private var RIGHT = 2
    private var BOTTOM = 3
    private var LEFT = 4

    val top: Int
        get() = TOP

    val right: Int
        get() = RIGHT

    val bottom: Int
        get() = BOTTOM

    val left: Int
        get() = LEFT
}
