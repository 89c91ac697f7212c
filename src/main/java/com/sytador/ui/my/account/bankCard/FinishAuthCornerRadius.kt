package com.sytador.ui.my.account.bankCard

import com.fenlenor.extensions.DimensionUtils
import com.fenlenor.image.Corners

/**
 * Corner radius of 4dp, converted to pixels as a float.
 */
internal object FinishAuthCornerRadius : (Corners) -> Unit {

    override fun invoke(it: Corners) {
        it.radius = DimensionUtils.dpFloat(4.0f)
    }

}
