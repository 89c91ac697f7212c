/*
 * Background block for the finish-auth text: corners come from BankCardTxtFinishAuthCorner, the
 * fill is translucent black in ARGB form, and padding comes from BankCardTxtFinishAuthShape.
 */
package com.sytador.ui.my.account.bankCard

import android.graphics.Color
import com.fenlenor.image.RectShape
import com.fenlenor.image.ShapeDsl

internal object BankCardTxtFinishAuthBackground : (RectShape) -> Unit {

    override fun invoke(it: RectShape) {
        ShapeDsl.corners(it, BankCardTxtFinishAuthCorner)
        it.solidColor = Color.parseColor("#12000000")
        ShapeDsl.padding(it, BankCardTxtFinishAuthShape)
    }

}
