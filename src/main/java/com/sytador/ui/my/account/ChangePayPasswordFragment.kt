/*
 * Builds a screen for changing the payment password: a title bar, three text inputs for the old
 * password, the new password and an SMS code, and a label that requests the code. Each input is
 * bound to one of the fragment's string fields, so those fields always hold what the user typed.
 * Tapping the title bar's right action runs changePayPassword, which reads the fields, dispatches
 * a network request through the store and waits for that endpoint's finish event. Tapping the code
 * label runs sendVerifyCode, which requests an SMS code for the stored user's mobile number.
 */
package com.sytador.ui.my.account

import android.graphics.Color
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.fetch.FetchStatus
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.sytador.Constants
import com.sytador.helper.defaultTextView
import com.sytador.helper.dp
import com.sytador.helper.showError
import com.sytador.helper.showToast
import com.sytador.helper.verifyCodeCountDown
import com.sytador.layout.titleBar
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.SMSVerifyCode
import com.sytador.protobuf.common.`SMSVerifyCode$Builder`
import com.sytador.protobuf.common.`SMSVerifyCode$VerifyType`
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.widget.divider
import com.sytador.widget.titleEditView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view

class ChangePayPasswordFragment : VisibilityAwareFragment() {

    /**
     * These three fields are written only by the view bindings and read by changePayPassword. They
     * start empty, so a submit before any typing stops at the first check.
     */
    internal var oldPassword = ""
    internal var newPassword = ""
    internal var verifyCode = ""

    /**
     * Builds the whole view tree in code with the Anko DSL, run inside the fragment's context, so
     * no layout resource is involved.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return with(requireContext()) {

            verticalLayout {
                lparams(matchParent, matchParent)
                setBackgroundColor(Color.WHITE)

                titleBar {
                    it.title = "修改支付密码"
                    // The back arrow hands off to the activity's back handling, while a successful
                    // submit goes back through the parent navigator instead.
                    it.enableGoBack {
                        requireActivity().onBackPressed()
                    }
                    it.initTxtRight {
                        setTextColor(Constants.Color.accent)
                    }
                    // The right-hand text "完成" is the only way the change request is started.
                    it.txtRight("完成") {
                        changePayPassword()
                    }
                }

                divider(true)

                titleEditView("原密码") {

                    editView {
                        transformationMethod = PasswordTransformationMethod.getInstance()
                        hint = "请输入原密码"

                        // Ties this edit text to oldPassword through ViewModelBinding. The source
                        // below maps a null editable to an empty string and drops repeated values,
                        // so the field gets one value per real change.
                        ViewModelBinding(this, this@ChangePayPasswordFragment.javaClass, this@ChangePayPasswordFragment).configureProperty {
                            it.property<String>(this@ChangePayPasswordFragment::oldPassword) { b -> b.setObservableSource { view: TextView ->
                                // current text of the view, then every change of it
                                view.afterTextChangeEvents()
                                        .map { it.editable?.toString() ?: "" }
                                        .startWith(view.text.toString())
                                        .distinctUntilChanged()
                            } }
                        }
                    }
                }

                divider(false).lparams {
                    horizontalMargin = 15.dp
                }

                titleEditView("新密码") {
                    editView {
                        transformationMethod = PasswordTransformationMethod.getInstance()
                        hint = "请输入新密码"

                        ViewModelBinding(this, this@ChangePayPasswordFragment.javaClass, this@ChangePayPasswordFragment).configureProperty {
                            // Same binding pattern as the old password input, but the stream feeds
                            // newPassword.
                            it.property<String>(this@ChangePayPasswordFragment::newPassword) { b -> b.setObservableSource { view: TextView ->
                                view.afterTextChangeEvents()
                                        .map { it.editable?.toString() ?: "" }
                                        .startWith(view.text.toString())
                                        .distinctUntilChanged()
                            } }
                        }
                    }
                }

                divider(false).lparams {
                    horizontalMargin = 15.dp
                }

                linearLayout {
                    gravity = 16
                    // The code input is given width 0 and weight 1, so it takes all the row's
                    // width that the send-code label leaves over.
                    titleEditView("验证码") {
                        editView {
                            hint = "请输入验证码"
                            ViewModelBinding(this, this@ChangePayPasswordFragment.javaClass, this@ChangePayPasswordFragment).configureProperty {
                                it.property<String>(this@ChangePayPasswordFragment::verifyCode) { b -> b.setObservableSource { view: TextView ->
                                    view.afterTextChangeEvents()
                                            .map { it.editable?.toString() ?: "" }
                                            .startWith(view.text.toString())
                                            .distinctUntilChanged()
                                } }
                            }
                        }
                    }.lparams(width = 0) {
                        weight = 1f
                    }

                    defaultTextView("获取验证码") {
                        setTextColor(Constants.Color.accent)
                        // The label passes itself in, so the countdown helper can work on the same
                        // TextView that was tapped.
                        setOnClickListener {
                            sendVerifyCode(this)
                        }
                    }.lparams {
                        horizontalMargin = 15.dp
                    }
                }

                // The empty view fills the rest of the page, so the area below the inputs shows
                // the page background colour.
                view {
                    setBackgroundColor(Constants.Color.pageBackground)
                }.lparams(matchParent, matchParent)
            }
        }
    }

    /**
     * Checks run in a fixed order: old password, then new password, then code. Only the first
     * blank one is reported. For example, with the old and new fields both empty, only the
     * old-password toast appears. isBlank also treats input made only of spaces as missing.
     */
    fun changePayPassword() {
        if (oldPassword.isBlank()) {
            showToast("请输入原密码")
            return
        }

        if (newPassword.isBlank()) {
            showToast("请输入新密码")
            return
        }

        if (verifyCode.isBlank()) {
            showToast("请输入验证码")
            return
        }

        // The server receives the three values as a ListString in this order: old password, new
        // password, code.
        val request = ListString(listOf(oldPassword, newPassword, verifyCode))
        store.dispatch(NetworkAction.RequestAction("cooperation.fastPayment.changePassword", request, null, true))
        // Listens for the finish event of the same endpoint key used in the dispatch. The listener
        // ends with the fragment's lifecycle and runs on the main thread, because it shows toasts
        // and navigates.
        fetchFinishObserve("cooperation.fastPayment.changePassword").takeUntilLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribeBy {
            // status 3: the request failed
            if (it.status == FetchStatus.FETCH_FAIL) {
                showError(it.error.orNull() as? Throwable, "修改支付密码失败")
                return@subscribeBy
            }
            // Any finish status other than FETCH_FAIL counts as success, so the fragment shows the
            // success toast and leaves.
            showToast("修改支付密码成功")
            NavManager.findParentNav(this).handleBackPress()
        }
    }

    /**
     * Builds an SMS request for the mobile number in the store's user info, tagged with the
     * change-fast-payment-password verify type. The request is sent inside the block passed to
     * verifyCodeCountDown.
     */
    fun sendVerifyCode(view: TextView) {
        verifyCodeCountDown(view) { whenError ->
            val request = `SMSVerifyCode$Builder`()
                    .phoneNumber(store.state.userInfo.mobile)
                    .verifyType(`SMSVerifyCode$VerifyType`.ChangeFastPaymentPassword)
                    .build()
            store.dispatch(NetworkAction.RequestAction("common.send.verifyCode", request, null, false))
            fetchFinishObserve("common.send.verifyCode").takeUntilLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                if (it.status == FetchStatus.FETCH_FAIL) {
                    showError(it.error.orNull() as? Throwable, "验证码获取失败")
                    // whenError is the callback that verifyCodeCountDown hands to the block. It is
                    // called only when the code request fails, after the error is shown.
                    whenError()
                }
            }
        }
    }
}
