/*
 * Corner-radius block that gives the finish-auth box 4dp corners, applied through configureSolid
 * in FinishAuthBoxStyle.
 */
package com.sytador.ui.my.account.bankCard

import com.fenlenor.extensions.floatDp
import com.fenlenor.image.CornerRadii

internal object FinishAuthBoxCornerRadius : (CornerRadii) -> Unit {

    override fun invoke(it: CornerRadii) {
        it.radius = floatDp(4.0f)
    }

}
