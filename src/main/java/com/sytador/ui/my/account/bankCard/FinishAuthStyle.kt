package com.sytador.ui.my.account.bankCard

import android.graphics.Color
import com.fenlenor.image.RectShape
import com.fenlenor.image.ShapeDsl

/**
 * White rounded-rect background with 4dp corners.
 */
internal object FinishAuthStyle : (RectShape) -> Unit {

    override fun invoke(it: RectShape) {
        it.solidColor = Color.WHITE
        ShapeDsl.corners(it, FinishAuthCornerRadius)
    }

}
