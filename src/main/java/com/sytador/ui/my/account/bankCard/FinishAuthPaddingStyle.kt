package com.sytador.ui.my.account.bankCard

import com.fenlenor.extensions.dp
import com.fenlenor.image.Padding
import com.fenlenor.image.ShapeDsl

/**
 * Inner padding of 9dp vertically and 15dp horizontally for the box.
 */
internal object FinishAuthPaddingStyle : (Padding) -> Unit {

    override fun invoke(it: Padding) {
        ShapeDsl.paddingVertical(it, dp(9))
        ShapeDsl.paddingHorizontal(it, dp(15))
    }

}
