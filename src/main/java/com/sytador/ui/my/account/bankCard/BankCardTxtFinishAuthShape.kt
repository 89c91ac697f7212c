package com.sytador.ui.my.account.bankCard

import com.fenlenor.extensions.dp
import com.fenlenor.image.Padding
import com.fenlenor.image.ShapeDsl

/**
 * Padding for the finish-auth text background: 9dp top and bottom, 25dp left and right.
 */
internal object BankCardTxtFinishAuthShape : (Padding) -> Unit {

    override fun invoke(it: Padding) {
        ShapeDsl.paddingVertical(it, dp(9))
        ShapeDsl.paddingHorizontal(it, dp(25))
    }

}
