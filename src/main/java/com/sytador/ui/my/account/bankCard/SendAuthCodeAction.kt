/*
 * Requests a verification code: the given request action is dispatched to the network store first,
 * then the finish stream for the same method is observed on the main thread, tied to the label
 * view through lifeOnMain, and passed to SendAuthCodeResult.
 */
package com.sytador.ui.my.account.bankCard

import android.widget.TextView
import com.fenlenor.extensions.applySchedulers
import com.fenlenor.rx.life.lifeOnMain
import com.sytador.store.NetworkAction
import com.sytador.store.NetworkStore
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.ui.my.account.BankCardAddFragment
import io.reactivex.android.schedulers.AndroidSchedulers

// 获取验证码动作类
class SendAuthCodeAction(
    private val fragment: BankCardAddFragment.SecondStepFragment,
    private val reqAction: NetworkAction.RequestAction,
    private val view: TextView
): (()->Unit) -> Unit {

    /**
     * whenError is not called here; it is passed through so SendAuthCodeResult runs it only when
     * the result has a failed status.
     */
    override fun invoke(whenError: ()->Unit) {

        // 发出网络请求
        NetworkStore.store.dispatch(reqAction)

        // 监听网络请求结果
        fetchFinishObserve(reqAction.method)
            .applySchedulers()
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .lifeOnMain(view)
            .subscribe(SendAuthCodeResult(fragment, whenError))
    }

}
