/*
 * Applies the base shape style and then corner radii to a GradientDrawable. It uses per-corner
 * radii when any corner passes ifValid, and a single uniform radius otherwise.
 */
package com.fenlenor.image

import android.graphics.drawable.GradientDrawable

/**
 * 矩形的角样式
 */
class CornerShapeStyle: ShapeStyle() {
    @PublishedApi internal val radii = CornerRadii()

    override fun applyTo(drawable: GradientDrawable) {
        super.applyTo(drawable)
        // Eight values as x/y pairs in GradientDrawable order: top-left, top-right, bottom-right,
        // bottom-left, each starting at the uniform radius. Example: radius 8 with only topLeft 16
        // accepted gives 16,16,8,8,8,8,8,8.
        val radius = floatArrayOf(
            radii.radius,
            radii.radius,
            radii.radius,
            radii.radius,
            radii.radius,
            radii.radius,
            radii.radius,
            radii.radius
        )

        var changed = false

        ifValid(radii.topLeft) {
            radius[0] = radii.topLeft
            radius[1] = radii.topLeft
            changed = true
        }

        ifValid(radii.topRight) {
            radius[2] = radii.topRight
            radius[3] = radii.topRight
            changed = true
        }

        ifValid(radii.bottomRight) {
            radius[4] = radii.bottomRight
            radius[5] = radii.bottomRight
            changed = true
        }

        ifValid(radii.bottomLeft) {
            radius[6] = radii.bottomLeft
            radius[7] = radii.bottomLeft
            changed = true
        }

        if(changed) {
            drawable.cornerRadii = radius
        }else{
            drawable.cornerRadius = radii.radius
        }
    }
}
