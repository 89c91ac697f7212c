/*
 * Turns a bank list fetch result into view-model state: ERROR on failure, EMPTY for an empty list,
 * otherwise SUCCESS with the banks as data.
 */
package com.sytador.ui.my.account.pingAn.bank

import com.fenlenor.android.mvi.Status
import com.fenlenor.redux.FetchStatus
import com.sytador.protobuf.payment.SimpleBankList

class BankListFetchStatusHandler(
        private val viewModel: PingAnPersonalSupportBankListViewModel
) : (FetchStatus) -> Unit {
    override fun invoke(p1: FetchStatus) {
        if (p1.status == 3) {
            // error
            viewModel.setState { state -> state.copy(status = Status.ERROR) }
        } else {
            // Every other status is read as a response holding a SimpleBankList.
            viewModel.setState { state ->
                val bankList = p1.response.get() as SimpleBankList
                if (bankList.bankList.isEmpty()) {
                    // An empty list leaves the state's data untouched.
                    state.copy(status = Status.EMPTY)
                } else {
                    state.copy(status = Status.SUCCESS, data = bankList.bankList)
                }
            }
        }
    }

}
