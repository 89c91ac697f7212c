/*
 * Handles the payment info submit result: a failure shows an error with its cause, and any other
 * status shows a success toast and goes back through the parent navigation.
 */
package com.sytador.ui.my.order.sellCar

import com.fenlenor.fetch.FetchStatus
import com.sytador.helper.CommonHelper

internal class SubmitResultHandler(private val fragment: PaymentInfoFragment) : (FetchStatus) -> Unit {
    override fun invoke(result: FetchStatus) {
        // Status 3 is the failure state; every other status counts as success
        if (result.status == FetchStatus.FETCH_FAIL) {
            // A non-Throwable error is passed as null.
            CommonHelper.showError(result.error.get() as? Throwable, "收款信息提交失败")
            return
        }
        CommonHelper.showToast("收款信息提交成功")
        val navMgr = fragment.parentNav
        navMgr.handleBackPress()
    }
}
