/*
 * Sets the bank-card add screen's title text and a back button wired to
 * BankCardAddBackClickListener.
 */
package com.sytador.ui.my.account.bankCard

import com.sytador.layout.TitleBar
import com.sytador.ui.my.account.BankCardAddFragment

class BankCardAddTitleBarConfigurer(val fragment: BankCardAddFragment) : (TitleBar) -> Unit {
    override fun invoke(bar: TitleBar) {
        bar.title = "添加银行卡"
        bar.enableGoBack(BankCardAddBackClickListener(this))
    }
}
