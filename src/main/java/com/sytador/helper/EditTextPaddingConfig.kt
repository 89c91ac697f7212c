package com.sytador.helper

import com.fenlenor.extensions.DimensionUtils
import com.fenlenor.image.DrawableBuilders
import com.fenlenor.image.Padding

object EditTextPaddingConfig : (Padding) -> Unit {
    override fun invoke(padding: Padding) {
        // Lower value 5pt and upper value 20pt, both rounded to whole pixels.
        DrawableBuilders.applyLowerRadius(padding, DimensionUtils.ptToPxInt(5))
        DrawableBuilders.applyUpperRadius(padding, DimensionUtils.ptToPxInt(20))
    }
}
