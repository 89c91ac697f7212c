/*
 * Adds a title TextView to the titleViewAlign container of the setup's fragment.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.TextView

class BranchLinesTitleAdder(private val setup: BranchLinesSetup): (TextView) -> Unit {
    override fun invoke(it: TextView) {
        setup.fragment.titleViewAlign.addView(it)
    }
}
