/*
 * Reload callback whose every invocation calls loadBankCard on the owning fragment.
 */
package com.sytador.ui.my.account.bankCard

internal class BankCardReloadAction(private val outer: BankCardListReload) : () -> Unit {

    override fun invoke() = outer.fragment.loadBankCard()
}
