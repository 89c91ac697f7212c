/*
 * Colors the branch-lines value TextView and publishes it through the setup's txtBranchLinesNumber
 * ref.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.TextView
import com.sytador.Constants

class BranchLinesView(private val setup: BranchLinesSetup): (TextView) -> Unit {
    override fun invoke(it: TextView) {
        it.setTextColor(Constants.Color.valueText())
        // 引用对应的TextView
        setup.txtBranchLinesNumber.element = it
    }
}
