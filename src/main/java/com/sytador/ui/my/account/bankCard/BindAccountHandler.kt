/*
 * Reports the outcome of binding an account, with the toast's action word chosen by the view
 * model's isPingAnCorporate flag. Success closes the screen through a back press, and failure
 * shows the error.
 */
package com.sytador.ui.my.account.bankCard

import com.fenlenor.redux.RequestState
import com.sytador.helper.ToastHelper
import com.sytador.model.net.NetManager.NetException.ResponseException
import com.sytador.ui.my.account.BankCardAddFragment

class BindAccountHandler(private val fragment: BankCardAddFragment.SecondStepFragment) : (RequestState) -> Unit {
    override fun invoke(requestState: RequestState) {
        val action = if (fragment.viewModel.isPingAnCorporate) {
            "申请验证"
        } else {
            "绑定银行卡"
        }
        // status 3: the request failed
        if (requestState.status == 3) {
            val throwable = requestState.error.cause() as? Throwable
            ToastHelper.showError(throwable, "${action}失败")
            // On a ROLLBACK_RETRY response, both the stored auth code and its input field are
            // cleared, so the next attempt starts with an empty code.
            if (throwable is ResponseException && throwable.code == "ROLLBACK_RETRY") {
                fragment.viewModel.authCode = ""
                fragment.edtAuth.setText("")
            }
        } else {
            ToastHelper.show("${action}成功")
            fragment.requireActivity().onBackPressed()
        }
    }

}
