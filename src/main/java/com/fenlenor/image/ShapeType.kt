package com.fenlenor.image

import android.graphics.drawable.GradientDrawable

/**
 * 图形类型，取值与 GradientDrawable 的形状常量一致
 */
enum class ShapeType(@PublishedApi internal val value: Int) {
    /** 矩形 */
    RECTANGLE(GradientDrawable.RECTANGLE),

    /** 椭圆 */
    OVAL(GradientDrawable.OVAL),

    /** 直线 */
    LINE(GradientDrawable.LINE),

    /** 圆环 */
    RING(GradientDrawable.RING)
}
