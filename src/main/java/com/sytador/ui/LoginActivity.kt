/*
 * Runs the login screen: it checks the phone number and password held in the bound LoginViewModel,
 * sends a login request through the shared store and waits once for that request to finish. On
 * success it saves the phone number and opens the home screen. On failure it shows an error. The
 * view model must be bound in onCreate before any click handler reads its fields. The screen also
 * links to password recovery and offers a dialog that dials the customer service number taken from
 * the store's global settings.
 */
package com.sytador.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.ActivityTracker
import com.fenlenor.dataBinding.DataBindingRegistry
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.route.ForgetPasswordRoutes
import com.fenlenor.route.HomeNavigator
import com.fenlenor.ui.DialogHelper
import com.sytador.AppUpgrade
import com.sytador.Configuration
import com.sytador.dialog.AlertDialog
import com.sytador.helper.CommonHelper
import com.sytador.layout.LoginUI
import com.sytador.model.local.SP
import com.sytador.protobuf.cooperation.AccountType
import com.sytador.protobuf.cooperation.LoginForm
import com.sytador.protobuf.cooperation.`LoginForm$Builder`
import com.sytador.protobuf.cooperation.UserAuth
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.viewModel.LoginViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.setContentView
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchState
import com.fenlenor.fetch.FetchStatus

class LoginActivity : AppCompatActivity() {

    /**
     * Scoped to this activity by ViewModelProviders, so the entered phone number and password
     * survive configuration changes such as rotation.
     */
    internal val loginVM by lazy { ViewModelProviders.of(this).get(LoginViewModel::class.java) }
    private val loginUI by lazy { LoginUI() }

    override fun onResume() {
        super.onResume()
        ActivityTracker.finishOthers(this)
        // The upgrade check is deferred until idle and runs again on every resume, but only when a
        // newer version is reported.
        Configuration.runWhenIdle(this) {
            if(AppUpgrade.hasNewVersion()){
                AppUpgrade.checkUpgrade(this, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.finishOthers(this)
        loginUI.setContentView(this)
        DataBindingRegistry.bind(this, loginVM, this)
    }

    fun onLoginClick() {
        // The phone number is checked only for being empty, not for its format.
        if(loginVM.phoneNum.isEmpty()){
            CommonHelper.showToast("请输入手机号")
            loginUI.edtPhoneNum.requestFocus()
            return
        }

        // The range is inclusive: a 5-character password is rejected, while 6 or 16 characters
        // pass.
        if(loginVM.password.length in 6..16){
            val auth = `LoginForm$Builder`()
                .accountType(AccountType.Custom)
                .accountName(loginVM.phoneNum)
                .password(loginVM.password)
                .build()

            store.dispatch(NetworkAction.RequestAction(
                "cooperation.user.login", auth, UserAuth.ADAPTER, true))

            // The key passed to observeStatuses must match the dispatched key. Only the first
            // status that passes fetchFinishObserve is handled, and the subscription ends with the
            // activity's lifecycle.
            FetchState.observeStatuses("cooperation.user.login")
                .filter(fetchFinishObserve)
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .subscribeBy { ds ->
                    // status 3: the request failed
                    if (ds.status == FetchStatus.FETCH_FAIL) {
                        // If the error is not a Throwable, the safe cast gives null and showError
                        // falls back to the given message.
                        val error = ds.error.get() as? Throwable
                        CommonHelper.showError(error, "登录失败，请重试")
                    }else{
                        // Any finished status other than FETCH_FAIL counts as a successful login.
                        SP.putString("loginUserName", loginVM.phoneNum)
                        HomeNavigator.openHome(this)
                    }
                }

        }else{
            CommonHelper.showToast("请输入6-16位登录密码")
            loginUI.edtPwd.requestFocus()
        }
    }

    fun onForgetPasswordClick() {
        ForgetPasswordRoutes.openForgetPassword(this)
    }

    fun onApplicationClick() {
        // A missing number becomes an empty string, so the dialog still opens and dials an empty
        // number.
        val telNum = store.state.globalSetting.customerServiceTel ?: ""
        AlertDialog()
            .message("是否拨打客服电话申请入驻？\n$telNum")
            .leftButton("否") { DialogHelper.dismiss() }
            .rightButton("拨打") {
                DialogHelper.dismiss()
                CommonHelper.callPhone(this, telNum)
            }.show(this)

    }
}
