/*
 * Padding block for the finish-auth box, 9dp vertical and 15dp horizontal, applied through
 * configureOvalPadding in FinishAuthBoxStyle.
 */
package com.sytador.ui.my.account.bankCard

import com.fenlenor.extensions.dp
import com.fenlenor.image.Padding

internal object FinishAuthPaddingStyle : (Padding) -> Unit {

    override fun invoke(it: Padding) {
        it.vertical = dp(9)
        it.horizontal = dp(15)
    }

}
