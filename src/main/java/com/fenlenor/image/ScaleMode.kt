/*
 * Named scale mode codes 0 to 4 for ScaleTransformation; a code outside these is handled there as
 * stretch.
 */
package com.fenlenor.image

object ScaleMode {
    private val COVER = 0
    private var FIT = 1
    private var FIT_WIDTH = 2
    private var FIT_HEIGHT = 3
    private var STRETCH = 4

    val cover: Int
        get() = COVER

    val fit: Int
        get() = FIT

    val fitWidth: Int
        get() = FIT_WIDTH

    val fitHeight: Int
        get() = FIT_HEIGHT

    val stretch: Int
        get() = STRETCH
}
