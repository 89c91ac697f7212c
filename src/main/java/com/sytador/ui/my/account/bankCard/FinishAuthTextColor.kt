/*
 * Applies the shared secondary text colour to a TextView and leaves all other attributes as they
 * are.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.TextView
import com.sytador.Constants

internal object FinishAuthTextColor : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        it.setTextColor(Constants.Color.textSecondary())
    }
}
