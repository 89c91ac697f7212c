/*
 * Corner-radius block that gives the white finish-auth shape 4dp corners, applied by
 * FinishAuthStyle.
 */
package com.sytador.ui.my.account.bankCard

import com.fenlenor.extensions.floatDp
import com.fenlenor.image.CornerRadii

internal object FinishAuthCornerRadius : (CornerRadii) -> Unit {

    override fun invoke(it: CornerRadii) {
        it.radius = floatDp(4.0f)
    }

}
