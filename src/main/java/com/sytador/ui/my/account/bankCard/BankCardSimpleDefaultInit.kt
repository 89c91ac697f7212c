/*
 * No-op initializer that applies nothing to a BankCardSimpleView.
 */
package com.sytador.ui.my.account.bankCard

internal object BankCardSimpleDefaultInit : (BankCardSimpleView) -> Unit {
    override fun invoke(view: BankCardSimpleView) {

    }
}
