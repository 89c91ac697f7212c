/*
 * Resolves a chosen full name back to the first matching bank in the network store's list and
 * stores it as the view model's bank info.
 */
package com.sytador.ui.my.account.bankCard

import com.sytador.store.NetworkStore
import com.sytador.ui.my.account.BankCardAddFragment

internal class BankSelectHandler(
        private val fragment: BankCardAddFragment.SecondStepFragment
) : (String) -> Unit {

    override fun invoke(bankFullName: String) {
        val viewModel = fragment.viewModel
        viewModel.bankInfo = NetworkStore.instance().state.bank.value()
                .first { it.bankFullName == bankFullName }
    }
}
