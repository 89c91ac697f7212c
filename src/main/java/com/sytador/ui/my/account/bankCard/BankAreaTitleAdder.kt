/*
 * Adds the bank-area row's title TextView to the fragment's titleViewAlign container.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.TextView
import com.sytador.ui.my.account.BankCardAddFragment

class BankAreaTitleAdder(
    private val fragment: BankCardAddFragment.SecondStepFragment
): (TextView) -> Unit {
    override fun invoke(it: TextView) {
        fragment.titleViewAlign.addView(it)
    }

}
