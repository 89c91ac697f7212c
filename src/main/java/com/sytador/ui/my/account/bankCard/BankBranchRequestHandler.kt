/*
 * Handles the reply to a bank-branch request in the second step of the card form. On failure it
 * shows an error toast; on any other status it opens a filterable dialog of branch names, and
 * BankBranchSelectHandler receives the pick together with the same branch list.
 */
package com.sytador.ui.my.account.bankCard

import android.view.Gravity
import android.view.View
import com.fenlenor.redux.RequestState
import com.sytador.dialog.SingleStringListDialog
import com.sytador.helper.ToastHelper
import com.sytador.protobuf.payment.BankBranchList
import com.sytador.ui.my.account.BankCardAddFragment

class BankBranchRequestHandler(
        internal val fragment: BankCardAddFragment.SecondStepFragment,
        private val view: View
) : (RequestState) -> Unit {

    override fun invoke(requestState: RequestState) {
        // The view is enabled on both outcomes, so it is usable again whether or not the request
        // failed.
        view.isEnabled = true
        // status 3: the request failed
        if (requestState.status == 3) {
            ToastHelper.showError(requestState.error.cause() as? Throwable, "获取开户行信息失败")
        } else {
            val list = (requestState.data.value() as BankBranchList).branchList
            SingleStringListDialog(fragment.requireActivity())
                    .title("开户行")
                    .gravity(Gravity.START or Gravity.CENTER_VERTICAL)
                    .isSingleLine(false)
                    .isShowFilter(true)
                    .setData(BankBranchNames(list))
                    .show(BankBranchSelectHandler(this, list))
        }
    }
}
