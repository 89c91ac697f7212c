package com.fenlenor.image

/**
 * 图形的尺寸
 */
class Size {
    /** 宽 */
    var width: Int = -1
    /** 高 */
    var height: Int = -1
}
