/*
 * Stroke block for the finish-auth box border, 1dp wide in the shared border colour, used by
 * FinishAuthBoxStyle.
 */
package com.sytador.ui.my.account.bankCard

import com.fenlenor.extensions.dp
import com.fenlenor.image.Stroke
import com.sytador.Constants

internal object FinishAuthFrameStyle : (Stroke) -> Unit {

    override fun invoke(it: Stroke) {
        it.width = dp(1)
        it.color = Constants.Color.border()
    }

}
