/*
 * Maps the store's bank list to its full names, keeping the list's order.
 */
package com.sytador.ui.my.account.bankCard

import com.sytador.store.State

internal object BankFullNamesSelector : (State) -> List<String> {

    override fun invoke(state: State): List<String> {
        return state.bank.value().map { it.bankFullName }
    }
}
