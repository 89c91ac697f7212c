/*
 * Horizontal flags use the low nibble and vertical flags the high one, so TOP or CENTER_HORIZONTAL
 * is 0x12.
 */
package com.fenlenor.image

/**
 * 裁剪位置，按位组合，如 TOP or CENTER_HORIZONTAL
 */
object CropMode {
    const val LEFT = 0x01
    const val CENTER_HORIZONTAL = 0x02
    const val RIGHT = 0x04
    const val TOP = 0x10
    const val CENTER_VERTICAL = 0x20
    const val BOTTOM = 0x40

    /** 默认裁剪位置：居中 */
    var gravity = CENTER_HORIZONTAL or CENTER_VERTICAL
}
