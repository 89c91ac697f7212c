/*
 * Holds four insets, with horizontal and vertical setters that write both opposite sides at once.
 */
package com.fenlenor.image

/**
 * 图形的内边距
 */
class Padding {
    /** 左内边距 */
    internal var left = 0

    /** 右内边距 */
    internal var right = 0

    /** 顶部内边距
     */
    internal var top = 0

    /** 底部内边距
     */
    internal var bottom = 0

    /** 左右内边距，设置时左右取同一值 */
    var horizontal: Int
        get() = left
        set(value) {
            // Reading horizontal returns left only, so once left and right are set apart it
            // reports left.
            left = value
            right = value
        }

    /** 上下内边距，设置时上下取同一值 */
    var vertical: Int
        get() = top
        set(value) {
            top = value
            bottom = value
        }

    /** 四边取同一内边距 */
    fun all(value: Int) {
        horizontal = value
        vertical = value
    }
}
