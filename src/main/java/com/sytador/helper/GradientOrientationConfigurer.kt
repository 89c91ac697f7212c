/*
 * Sets a top-left to bottom-right gradient. The parent's cornerRadius is used as both the start
 * and center colour, and its strokeWidth as the end colour.
 */
package com.sytador.helper

import android.graphics.drawable.GradientDrawable
import com.fenlenor.image.GradientBuilder

internal class GradientOrientationConfigurer(val parent: GradientShapeConfigurer) : Function1<GradientBuilder, Unit> {
        override fun invoke(builder: GradientBuilder) {
            builder.orientation = GradientDrawable.Orientation.TL_BR
            builder.startColor = parent.cornerRadius
            builder.centerColor = parent.cornerRadius
            builder.endColor = parent.strokeWidth
        }
    }
