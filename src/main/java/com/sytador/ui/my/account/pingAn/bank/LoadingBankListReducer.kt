/*
 * Reducer that marks a bank list view state as loading, keeping its data and other fields as they
 * were in the copy.
 */
package com.sytador.ui.my.account.pingAn.bank

import com.fenlenor.android.mvi.Status
import com.fenlenor.android.mvi.ViewState
import com.sytador.protobuf.payment.SimpleBankInfo

object LoadingBankListReducer : Function1<ViewState<List<SimpleBankInfo>>, ViewState<List<SimpleBankInfo>>> {
    override fun invoke(p1: ViewState<List<SimpleBankInfo>>): ViewState<List<SimpleBankInfo>> {
        return p1.copy(status = Status.LOADING)
    }

}
