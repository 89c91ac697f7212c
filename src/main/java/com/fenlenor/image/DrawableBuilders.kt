/*
 * Kotlin builder helpers for drawables and color state lists: each function runs the caller's
 * initializer against a style or list object, then applies what it collected to a new platform
 * object. Bitmap drawables get bounds equal to their intrinsic size, state-list drawables get
 * bounds covering their largest member, and NaN serves as the unset marker for float settings
 * checked by ifValid.
 */
package com.fenlenor.image

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import kotlin.math.max

// Drawable构造器

/**
 * 创建一个BitmapDrawable对象
 */
fun createBitmapDrawable(resources: Resources, id:Int)= createBitmapDrawable(resources, id){}

/**
 * Bounds are set to the intrinsic size before initializer runs, so the initializer can still
 * override them.
 */
fun createBitmapDrawable(resources: Resources,id: Int,initializer: BitmapDrawable.() -> Unit): BitmapDrawable {
    return BitmapFactory.decodeResource(resources,id).run{
        BitmapDrawable(this).apply {
            bounds.left=0
            bounds.right=intrinsicWidth
            bounds.top=0
            bounds.bottom=intrinsicHeight
            initializer(this)
        }
    }
}

fun createColorDrawable(color:Int)= ColorDrawable(color)

/**
 * The shape is always a rectangle; corner, fill and other settings come from the CornerShapeStyle
 * the initializer fills in.
 */
inline fun createGradientDrawable(initializer: CornerShapeStyle.() -> Unit) = GradientDrawable().apply {
    shape = ShapeType.RECTANGLE.value
    CornerShapeStyle().apply(initializer).applyTo(this)
}

inline fun configureSolid(cornerShapeStyle: CornerShapeStyle, initializer: CornerRadii.() -> Unit) {
    cornerShapeStyle.radii.run { initializer() }
}

inline fun configureOvalFill(cornerShapeStyle: ShapeStyle, initializer: Size.() -> Unit) {
    cornerShapeStyle.size.run { initializer() }
}
/**
 * 创建一个椭圆[GradientDrawable]对象
 */
inline fun createOvalDrawable(initializer: ShapeStyle.() -> Unit) = GradientDrawable().apply {
    shape=ShapeType.OVAL.value
    ShapeStyle().apply(initializer).applyTo(this)
}

inline fun configureOvalBorder(shapeStyle: ShapeStyle, initializer: Stroke.() -> Unit) {
    shapeStyle.stroke.run { initializer() }
}

inline fun configureOvalPadding(shapeStyle: ShapeStyle, initializer: Padding.() -> Unit) {
    shapeStyle.padding.run { initializer() }
}

/**
 * ColorMap holds parallel lists: arrays gives one state set per entry and values the color at the
 * same index.
 */
inline fun createColorStateList(initializer: ColorMap.() -> Unit): ColorStateList {
    val colorMap = ColorMap().apply { initializer() }
    return ColorStateList(colorMap.arrays.toTypedArray(), colorMap.values.toIntArray())
}

inline fun createStateListDrawable(initializer: DrawableStateList.() -> Unit): StateListDrawable {
    val drawables = DrawableStateList().apply { initializer() }
    return StateListDrawable().apply {
        var maxWidth = 0
        var maxHeight = 0
        // Each entry pairs a drawable with its state set; states are added in list order, and
        // StateListDrawable uses the first matching state, so entry order matters.
        drawables.drawables.forEach {
            val drawable = it.first
            addState(it.second, drawable)
            maxWidth = max(maxWidth, drawable.intrinsicWidth)
            maxHeight = max(maxHeight, drawable.intrinsicHeight)
        }
        // Bounds span the widest and tallest members, e.g. 24x48 and 32x16 give Rect(0, 0, 32,
        // 48); an intrinsic size of -1 never beats the starting 0.
        bounds = Rect(0, 0, maxWidth, maxHeight)
    }
}

/**
 * NaN means unset; any other float, including 0, runs block.
 */
internal fun ifValid(value: Float,block:()->Unit){
    if (!value.isNaN()){
        block()
    }
}

internal fun applyLowerRadius(padding: Padding,radius:Int){
    padding.top=radius
    padding.bottom=radius
}
internal fun applyUpperRadius(padding: Padding,radius:Int){
    padding.left=radius
    padding.right=radius
}
