/*
 * Applies the shared primary text size to a TextView and leaves colour and all other attributes as
 * they are.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.TextView
import com.sytador.Constants

internal object FinishAuthTextSize : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        it.textSize = Constants.TextSize.primary()
    }
}
