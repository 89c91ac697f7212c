/*
 * Styles a TextLabel placed beside the amount input with secondary text size and colour, start
 * alignment with vertical centring, and fixed one-character text.
 */
package com.sytador.ui.my.account.bankCard

import android.view.Gravity
import com.fenlenor.android.widget.TextLabel
import com.sytador.Constants

internal object FinishAuthLabelStyle : (TextLabel) -> Unit {

    override fun invoke(it: TextLabel) {
        it.setTextSize(Constants.TextSize.secondary())
        it.setTextColor(Constants.Color.textSecondary())
        it.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
        it.setText("元")
    }

}
