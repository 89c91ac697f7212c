/*
 * Builds a screen where the user enters a new payment password and an SMS verification code, then
 * confirms from the title bar. Each input field is bound to a fragment property, so `password` and
 * `verifyCode` hold the typed text when the confirm action calls `resetPayPassword`. The code
 * button and the confirm action each dispatch a network request through the shared store. Each
 * then watches for that request type to finish, handling the result on the main thread until the
 * fragment's lifecycle ends.
 */
package com.sytador.ui.my.account

import android.graphics.Color
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.dataBinding.text
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.fetch.FetchStatus
import com.sytador.Constants
import com.sytador.helper.defaultTextView
import com.sytador.helper.pt
import com.sytador.helper.showError
import com.sytador.helper.showToast
import com.sytador.helper.verifyCodeCountDown
import com.sytador.layout.titleBar
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.`SMSVerifyCode$Builder`
import com.sytador.protobuf.common.`SMSVerifyCode$VerifyType`
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.widget.ViewWidthAlign
import com.sytador.widget.divider
import com.sytador.widget.titleEditView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view

class ResetPayPasswordFragment : VisibilityAwareFragment() {
    /**
     * Filled in by the binding on the password edit view; it stays empty until the user types.
     */
    var password = ""

    var verifyCode = ""

    /**
     * Checks both inputs before anything is sent. A blank or whitespace-only value shows a toast
     * and returns without dispatching.
     */
    fun resetPayPassword() {

        if(password.isBlank()) {
            showToast("请输入支付密码")
            return
        }

        if (verifyCode.isBlank()) {
            showToast("请输入验证码")
            return
        }

        val type = "cooperation.fastPayment.resetPassword"

        // The payload is a two-item list, with the password first and the verification code
        // second.
        store.dispatch(NetworkAction.RequestAction(type, ListString(listOf(password, verifyCode)), null, true))

        // Subscribing by request type means any finish state other than FETCH_FAIL is treated as
        // success. `takeUntilLifecycle` stops the subscription once this fragment's lifecycle
        // ends.
        fetchFinishObserve(type).takeUntilLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribeBy { state ->
            // status 3: the request failed
            if (state.status == FetchStatus.FETCH_FAIL) {
                showError(state.error.orNull() as? Throwable, "重置支付密码失败")
                return@subscribeBy
            }
            showToast("重置支付密码成功")
            // On success, navigation returns to the root screen rather than only closing this one.
            NavManager.backToRoot(NavManager.root)
        }
    }

    /**
     * `verifyCodeCountDown` hands the block a `whenError` callback. The block sends the request
     * and calls that callback only when the send fails.
     */
    fun sendVerifyCode(view: TextView) {
        view.verifyCodeCountDown { whenError ->
            val type = "common.send.verifyCode"

            // The phone number is read from the current user info in the store state, not from any
            // field on this screen.
            val message = `SMSVerifyCode$Builder`()
                    .phoneNumber(store.state.userInfo.mobile)
                    .verifyType(`SMSVerifyCode$VerifyType`.ResetFastPaymentPassword)
                    .build()
            store.dispatch(NetworkAction.RequestAction(type, message, null, false))

            // Only failure is handled here; a successful send shows no message.
            fetchFinishObserve(type).takeUntilLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribeBy { state ->
                if (state.status == FetchStatus.FETCH_FAIL) {
                    showError(state.error.orNull() as? Throwable, "验证码获取失败")
                    whenError()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return requireContext().verticalLayout {
            lparams(matchParent, matchParent)
            backgroundColor = Color.WHITE

            titleBar {
                it.title = "重置支付密码"

                it.enableGoBack {
                    requireActivity().onBackPressed()
                }

                it.initTxtRight {
                    textColor = Constants.Color.accent
                }

                it.txtRight("完成") {
                    resetPayPassword()
                }
            }

            divider(true)

            // Collects the title views of both rows, so their widths can be aligned once both
            // exist.
            val viewWidthAlign = ViewWidthAlign()
            titleEditView("支付密码") {

                titleView { viewWidthAlign.addView(this) }

                editView {
                    transformationMethod = PasswordTransformationMethod.getInstance()
                    hint = "请输入支付密码"

                    // Binds the edit view's text stream to the fragment's `password` property,
                    // which keeps it current for `resetPayPassword`.
                    ViewModelBinding(this, this@ResetPayPasswordFragment.javaClass, this@ResetPayPasswordFragment).configureProperty {
                        it.property<String>(this@ResetPayPasswordFragment::password) { b -> b.setObservableSource(text()) }
                    }
                }
            }

            divider(false).lparams {
                horizontalMargin = 15.pt
            }

            linearLayout {
                gravity = Gravity.CENTER_VERTICAL

                titleEditView("验证码") {
                    titleView { viewWidthAlign.addView(this) }

                    editView {
                        hint = "请输入验证码"

                        ViewModelBinding(this, this@ResetPayPasswordFragment.javaClass, this@ResetPayPasswordFragment).configureProperty {
                            it.property<String>(this@ResetPayPasswordFragment::verifyCode) { b -> b.setObservableSource(text()) }
                        }
                    }
                }.lparams(0) {

                    weight = 1.0f
                }

                defaultTextView("获取验证码") {
                    textColor = Constants.Color.accent
                    setOnClickListener {
                        sendVerifyCode(this)
                    }
                }.lparams {

                    horizontalMargin = 15.pt
                }
            }

            // Must run after both title views have been added to `viewWidthAlign`, or the
            // alignment would miss one of them.
            viewWidthAlign.align()

            // Filler view that fills the remaining height with the page background color below the
            // form.
            view {
                backgroundColor = Constants.Color.pageBackground
            }.lparams(matchParent, matchParent)
        }
    }
}
