/*
 * Applies solid styling with DefaultCornerRadiusConfigurer, then runs
 * GradientOrientationConfigurer on the style's corners. The ShapeStyle cast throws
 * ClassCastException for other styles.
 */
package com.sytador.helper

import com.fenlenor.image.CornerShapeStyle
import com.fenlenor.image.ShapeStyle
import com.fenlenor.image.configureSolid

internal class GradientShapeConfigurer(
    val cornerRadius: Int,
    val strokeWidth: Int
    ) : Function1<CornerShapeStyle, Unit> {
        override fun invoke(style: CornerShapeStyle) {
            configureSolid(style, DefaultCornerRadiusConfigurer)
            GradientOrientationConfigurer(this).invoke((style as ShapeStyle).corners)
        }
    }
