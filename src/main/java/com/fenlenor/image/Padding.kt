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
}
