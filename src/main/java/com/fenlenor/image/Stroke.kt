package com.fenlenor.image

import android.content.res.ColorStateList

/**
 * 边框描边样式
 * 可见 [GradientDrawable]
 */
class Stroke {
    /** 边框宽度 */
    var width = 0

    /**  边框颜色 */
    var color = 0x0

    /**  边框颜色 */
    internal var colorStateList: ColorStateList? = null

    /** 虚线的线段长度 */
    internal var dashWidth = 0f

    /** 在虚线中，线段之际的间隙长度 */
    internal var dashGap = 0f
}
