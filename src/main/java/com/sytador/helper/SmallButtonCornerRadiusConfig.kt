package com.sytador.helper

import com.fenlenor.extensions.DimensionUtils
import com.fenlenor.image.CornerRadii

object SmallButtonCornerRadiusConfig : (CornerRadii) -> Unit {
    override fun invoke(corners: CornerRadii) {
        // 20pt radius, four times the big button's 5pt, so corners look rounder.
        corners.radius = DimensionUtils.ptToPx(20f)
    }
}
