package com.fenlenor.ui

/**
 * 自动调整尺寸的模式。
 *
 * - [WIDTH]：仅按宽度；
 * - [HEIGHT]：仅按高度；
 * - [BOTH]：同时考虑宽高。
 */
enum class AutoSizeMode {
    /**
     * WIDTH and BOTH check width; HEIGHT and BOTH check height.
     */
    WIDTH,
    HEIGHT,
    BOTH
}
