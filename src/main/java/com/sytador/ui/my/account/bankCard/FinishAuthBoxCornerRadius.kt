package com.sytador.ui.my.account.bankCard

import com.fenlenor.extensions.DimensionUtils
import com.fenlenor.image.Corners

/**
 * Same 4dp corner radius as FinishAuthCornerRadius, used by FinishAuthBoxStyle.
 */
internal object FinishAuthBoxCornerRadius : (Corners) -> Unit {

    override fun invoke(it: Corners) {
        it.radius = DimensionUtils.dpFloat(4.0f)
    }

}
