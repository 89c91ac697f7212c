/*
 * Lets a user reset a forgotten password. The layout is bound to a ForgetPwdViewModel and to the
 * activity, and the activity's click handlers validate the view model's fields. Requesting a code
 * and resetting the password each dispatch a NetworkAction through the store, then watch
 * FetchState under the same method name to show the result. Each watch takes one finished status
 * and ends with the activity's lifecycle.
 */
package com.sytador.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.dataBinding.DataBindingRegistry
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.fetch.FetchState
import com.fenlenor.route.LoginRoutes
import com.sytador.helper.CommonHelper
import com.sytador.layout.ForgetPwdLayout
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.`ListString$Builder`
import com.sytador.protobuf.common.SMSVerifyCode
import com.sytador.protobuf.common.`SMSVerifyCode$Builder`
import com.sytador.protobuf.common.`SMSVerifyCode$VerifyType`
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.viewModel.ForgetPwdViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.setContentView
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchStatus

class ForgetPwdActivity : AppCompatActivity() {

    /**
     * Scoped to this activity through ViewModelProviders, so the entered fields survive
     * configuration changes; it is first read in onCreate.
     */
    val forgetPwdVM by lazy {
        ViewModelProviders.of(this).get(ForgetPwdViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ForgetPwdLayout().setContentView(this)

        // Both the view model and the activity are registered after the layout is set, so bindings
        // can reach both the fields and the click handlers.
        DataBindingRegistry.bind(this, forgetPwdVM)
        DataBindingRegistry.bind(this, this)
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, focusing it: phone 0, code 1,
     * password 2, repeat 3. A 5-character password fails 6..16, so focusView becomes 2 and nothing
     * is sent.
     */
    fun onFindPwdClick() {
        if (forgetPwdVM.phoneNum.isEmpty()) {
            CommonHelper.showToast("请输入手机号")
            forgetPwdVM.focusView = 0
        } else if (forgetPwdVM.verifyCode.isEmpty()) {
            CommonHelper.showToast("请输入验证码")
            forgetPwdVM.focusView = 1
        } else if (forgetPwdVM.password.length !in 6..16) {
            CommonHelper.showToast("请输入6-16位新密码")
            forgetPwdVM.focusView = 2
        } else if (forgetPwdVM.passwordAgain.length !in 6..16) {
            CommonHelper.showToast("请再次输入6-16位新密码")
            forgetPwdVM.focusView = 3
        } else if (forgetPwdVM.password != forgetPwdVM.passwordAgain) {
            CommonHelper.showToast("两次输入的新密码不一致")
            forgetPwdVM.focusView = 3
        } else {

            // The list carries phone number, verification code and new password in that order.
            store.dispatch(NetworkAction.RequestAction("cooperation.user.resetPassword",
                `ListString$Builder`().list(listOf(forgetPwdVM.phoneNum, forgetPwdVM.verifyCode, forgetPwdVM.password)).build(),
                null, true
            ))

            // Subscribed right after dispatching, under the same method name.
            FetchState
                .observeStatuses("cooperation.user.resetPassword")
                .fetchFinishObserve()
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .subscribeBy { fetchStatus ->
                    // status 3 marks a failed request
                    if (fetchStatus.status == FetchStatus.FETCH_FAIL) {
                        CommonHelper.showError(fetchStatus.error.orNull() as? Throwable, "密码找回失败，请稍后重试")
                    } else {
                        CommonHelper.showToast("密码找回成功")
                        // On success the login screen opens; this activity is not finished here.
                        LoginRoutes.openLogin(this)
                    }
                }
        }
    } // onFindPwdClick

    /**
     * Without a phone number the countdown never starts and focus returns to the phone field.
     */
    fun onVerifyCodeClick(txtVerify : TextView) {
        if (forgetPwdVM.phoneNum.isEmpty()) {
            CommonHelper.showToast("请输入手机号")
            forgetPwdVM.focusView = 0
        } else {
            CommonHelper.runWithCountdown(txtVerify) {
                store.dispatch(NetworkAction.RequestAction("common.send.verifyCode",
                        `SMSVerifyCode$Builder`()
                            .phoneNumber(forgetPwdVM.phoneNum)
                            .verifyType(`SMSVerifyCode$VerifyType`.FindAccountPassword)
                            .build(),
                        null, false))

                FetchState
                    .observeStatuses("common.send.verifyCode")
                    .fetchFinishObserve()
                    .takeOne()
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntilLifecycle(this)
                    .subscribeBy { fetchStatus ->

                        // status 3 marks a failed request
                        if (fetchStatus.status == FetchStatus.FETCH_FAIL) {
                            CommonHelper.showError(fetchStatus.error.orNull() as? Throwable, "验证码获取失败，请稍后重试")
                            // Calls the callback that runWithCountdown passes in, but only when
                            // sending failed; a successful send leaves it uncalled.
                            it()
                        }
                    }
            }
        }
    } // onVerifyCodeClick
} // ForgetPwdActivity
