/*
 * Configures the bank-card fragment's title bar by setting its title, wiring BankCardBackClick as
 * the back action, and adding a 16×16 right icon handled by BankCardShareClick.
 */
package com.sytador.ui.my.account.bankCard

import com.sytador.layout.TitleBar

internal class BankCardBar(

    val fragment: BankCardListFragment
) : (TitleBar) -> Unit {

    override fun invoke(it: TitleBar) {
        it.run {
            setTitle("银行卡")
            enableGoBack(BankCardBackClick(this@BankCardBar))
            imgRight(2131165312, 16, 16, BankCardShareClick(this@BankCardBar))
        }
    }

}
