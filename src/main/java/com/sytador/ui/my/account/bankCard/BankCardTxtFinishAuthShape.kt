/*
 * Padding block for the finish-auth text background, 9dp vertical and 25dp horizontal, converted
 * to pixels by dp.
 */
package com.sytador.ui.my.account.bankCard

import com.fenlenor.extensions.dp
import com.fenlenor.image.Padding

internal object BankCardTxtFinishAuthShape : (Padding) -> Unit {

    override fun invoke(it: Padding) {
        it.vertical = dp(9)
        it.horizontal = dp(25)
    }

}
