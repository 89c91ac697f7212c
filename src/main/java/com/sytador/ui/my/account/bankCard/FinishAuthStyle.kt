/*
 * Builds a white filled shape with 4dp corners by setting the fill colour first and then running
 * configureSolid with FinishAuthCornerRadius on the same style.
 */
package com.sytador.ui.my.account.bankCard

import android.graphics.Color
import com.fenlenor.image.CornerShapeStyle
import com.fenlenor.image.configureSolid

internal object FinishAuthStyle : (CornerShapeStyle) -> Unit {

    override fun invoke(it: CornerShapeStyle) {
        it.solidColor = Color.WHITE
        configureSolid(it, FinishAuthCornerRadius)
    }

}
