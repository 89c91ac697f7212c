package com.fenlenor.image

/**
 * 角的圆角半径
 *
 */
class CornerRadii {
    /**
     *半径
     */
    var radius = 0f
    /** 左上角圆角 */
    var topLeft  = Float.NaN
    /**
     * 右上角圆角
     */
    var topRight = Float.NaN
    /**
     * 左下角圆角
     */
    internal var bottomLeft  = Float.NaN
    /**
     * 右下角圆角
     */
    internal var bottomRight  = Float.NaN
}
