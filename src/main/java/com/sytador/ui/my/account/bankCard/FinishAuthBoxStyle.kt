package com.sytador.ui.my.account.bankCard

import com.fenlenor.image.RectShape
import com.fenlenor.image.ShapeDsl

/**
 * Outlined box with 4dp corners, a 1dp border and inner padding; no fill color is set.
 */
internal object FinishAuthBoxStyle : (RectShape) -> Unit {

    override fun invoke(it: RectShape) {
        it.apply {
            ShapeDsl.corners(this, FinishAuthBoxCornerRadius)
            ShapeDsl.stroke(this, FinishAuthFrameStyle)
            ShapeDsl.padding(this, FinishAuthPaddingStyle)
        }
    }

}
