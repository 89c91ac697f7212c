/*
 * Receives a loaded account list and gives the view model a State wrapping that list as the value
 * to display.
 */
package com.sytador.ui.my.account.offline

import com.sytador.protobuf.payment.OfflineBankAccountList

class AccountListLoadedHandler(private val viewModel: OfflineClientAccountChooseViewModel) : (OfflineBankAccountList) -> Unit {
    override fun invoke(data: OfflineBankAccountList) {
        viewModel.setState(OfflineClientAccountChooseState.State(data.list))
    }
}
