/*
 * Initializer that binds one fixed BankCardInfo to any BankCardSimpleView it is applied to.
 */
package com.sytador.ui.my.account.bankCard

class BankCardSimpleInfoInit(private val info: BankCardInfo) : (BankCardSimpleView) -> Unit {
    override fun invoke(view: BankCardSimpleView) {
        view.bankCardInfo = info
    }
}
