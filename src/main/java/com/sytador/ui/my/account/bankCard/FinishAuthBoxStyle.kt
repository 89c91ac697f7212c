/*
 * Builds the finish-auth box shape by applying three blocks to one style in turn:
 * FinishAuthBoxCornerRadius for the fill, FinishAuthFrameStyle for the border and
 * FinishAuthPaddingStyle for the padding.
 */
package com.sytador.ui.my.account.bankCard

import com.fenlenor.image.CornerShapeStyle
import com.fenlenor.image.configureOvalBorder
import com.fenlenor.image.configureOvalPadding
import com.fenlenor.image.configureSolid

internal object FinishAuthBoxStyle : (CornerShapeStyle) -> Unit {

    override fun invoke(it: CornerShapeStyle) {
        it.apply {
            configureSolid(this, FinishAuthBoxCornerRadius)
            configureOvalBorder(this, FinishAuthFrameStyle)
            configureOvalPadding(this, FinishAuthPaddingStyle)
        }
    }

}
