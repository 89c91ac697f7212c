/*
 * Sets up the second step's bank-card info row: a right arrow, then title and right-side actions
 * that each receive this configurer.
 */
package com.sytador.ui.my.account.bankCard

import com.sytador.ui.my.account.BankCardAddFragment
import com.sytador.widget.TitleTextView

class SecondStepBankCardInfoConfigurer(val fragment: BankCardAddFragment.SecondStepFragment) : (TitleTextView) -> Unit {
    override fun invoke(view: TitleTextView) {
        view.rightArrow()
        view.titleView(BankCardInfoTitleAction(this))
        view.rightView(BankCardInfoRightAction(this))
    }
}
