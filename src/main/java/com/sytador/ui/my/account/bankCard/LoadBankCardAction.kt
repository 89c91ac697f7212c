/*
 * Wraps fragment.loadBankCard as a no-argument function object to call later.
 */
package com.sytador.ui.my.account.bankCard

class LoadBankCardAction(val fragment: BankCardListFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadBankCard()
    }
}
