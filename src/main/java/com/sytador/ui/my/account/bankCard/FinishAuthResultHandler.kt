package com.sytador.ui.my.account.bankCard

import com.fenlenor.fetch.FetchStatus
import com.sytador.helper.ToastHelper

internal object FinishAuthResultHandler : (FetchStatus) -> Unit {

    /** 提交后的消息通知 */
    override fun invoke(it: FetchStatus) {
        // Every status other than 3 shows the success message; on failure the Throwable in error is
        // used when present.
        when (it.status) {
            // 3: the request failed
            FetchStatus.FETCH_FAIL -> ToastHelper.showError(it.error.orNull() as? Throwable, "银行卡完成认证失败，请稍候重试")
            else -> ToastHelper.show("银行卡完成认证成功")
        }
    }

}
