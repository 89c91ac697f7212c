/*
 * Holds stroke, size, padding, corner and colour settings and writes them onto a GradientDrawable
 * in applyTo. Subclasses such as CornerShapeStyle call it first and then add their own settings.
 */
package com.fenlenor.image

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import com.fenlenor.util.ReflectFactory

/**
 * 可定义图形样式
 *
 */

open class ShapeStyle{
    /** 描边样式 */
    @PublishedApi internal val stroke = Stroke()

    /** 尺寸 */
    @PublishedApi internal val size = Size()

    /** 内边距 */
    @PublishedApi internal val padding = Padding()

    val corners = GradientBuilder()

    /** 颜色 */
    var solidColor = Int.MAX_VALUE

    /** 动态颜色 */
    private var color: ColorStateList? = null

    /**
     * 样式应用到图形
     */
    open fun applyTo(drawable: GradientDrawable) {
        // The ColorStateList overload of setStroke exists from API 21, so older devices fall back
        // to the plain colour.
        if (stroke.colorStateList != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable.setStroke(stroke.width, stroke.colorStateList, stroke.dashWidth, stroke.dashGap);
        } else {
            drawable.setStroke(stroke.width, stroke.color, stroke.dashWidth, stroke.dashGap);
        }

        drawable.setSize(size.width, size.height)

        // Rect here only carries the four insets; it is not used as a rectangle.
        val rect =
            Rect(padding.left, padding.top, padding.right, padding.bottom)

        ReflectFactory.wrap(drawable)
            .setField("mPadding", rect)

        corners.applyTo(drawable)


        if (color != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable.setColor(color)
            } else {
                if (solidColor != Int.MAX_VALUE)
                    drawable.setColor(solidColor);
            }
        } else {

            // Int.MAX_VALUE marks an unset colour, so that exact ARGB value can never be applied
            // as a solid colour.
            if (solidColor != Int.MAX_VALUE)
                drawable.setColor(solidColor);
            //只有当纯色的时候，才去设置纯色值

        }
    }

}
