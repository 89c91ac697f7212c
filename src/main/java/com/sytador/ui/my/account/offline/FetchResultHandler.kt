package com.sytador.ui.my.account.offline

import com.fenlenor.redux.RequestStatus

/**
 * Status codes other than 3 are ignored and leave the state as it is.
 */
class FetchResultHandler(private val viewModel: OfflineClientAccountChooseViewModel) : (RequestStatus) -> Unit {
    override fun invoke(status: RequestStatus) {
        // code 3: the fetch ended without a list, so a pending Loading turns into Fail
        if (status.code == 3) viewModel.setState(LoadingToFailReducer)
    }
}
