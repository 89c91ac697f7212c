/*
 * Collects gradient settings and writes them onto a GradientDrawable in applyTo; Int.MAX_VALUE
 * marks an unset color and NaN an unset radius, so only values that were set are applied.
 */
package com.fenlenor.image

import android.graphics.drawable.GradientDrawable

class GradientBuilder{
    var orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
    private var centerX = 0.5f
    private var centerY = 0.5f
    var startColor = Int.MAX_VALUE
    var centerColor = Int.MAX_VALUE
    var endColor = Int.MAX_VALUE
    internal var radius = Float.NaN
    private var type = GradientType.LINEAR

    internal fun applyTo(drawable: GradientDrawable) {
        drawable.gradientType = type.value
        drawable.setGradientCenter(centerX, centerY)
        ifValid(radius) {
            drawable.setGradientRadius(radius)
        }
        drawable.orientation = orientation
        // One set color becomes a solid fill, two or three become the gradient colors in start,
        // center, end order, and none leaves the drawable's colors unchanged.
        listOf(startColor, centerColor, endColor).filter { it!=Int.MAX_VALUE }
                .toIntArray().run {
            when (size) {
                1 -> {
                    drawable.setColor(this[0])
                }
                in 2..Int.MAX_VALUE -> {
                    drawable.colors = this
                }
                else -> {
                }
            }
        }
    }

}
