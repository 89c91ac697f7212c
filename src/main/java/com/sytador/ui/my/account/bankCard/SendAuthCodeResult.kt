/*
 * Handles the send-code result: status 3 is treated as failure, shown as an error toast before the
 * error callback runs; any other status stores the returned string as the view model's
 * requestToken.
 */
package com.sytador.ui.my.account.bankCard

import com.fenlenor.redux.RequestState
import com.sytador.helper.ToastHelper
import com.sytador.protobuf.common.SingleString
import com.sytador.ui.my.account.BankCardAddFragment

// 获取验证码结果处理器类
class SendAuthCodeResult(
    private val fragment: BankCardAddFragment.SecondStepFragment,
    private val whenError: ()->Unit
): (RequestState) -> Unit {

    override fun invoke(it: RequestState) {

        // 验证码获取失败
        if (it.status == 3) {
            // 获取错误信息并显示
            val msg = it.error.orNull()
            // as? Throwable yields null for a missing or non-Throwable error, so showError then
            // gets null along with the fallback text.
            ToastHelper.showError(msg as? Throwable, "验证码获取失败，请稍后重试")
            // 运行错误回调
            whenError()
            // Returning here stops the code from reading data from a failed result.
            return
        }

        // 验证码获取成功，保存 requestToken
        fragment.viewModel.requestToken = (it.data.get() as SingleString).value
    }

}
