/*
 * Runs a two-step deposit payment in a bottom-anchored modal dialog. show dispatches a request for
 * the personal account list, builds the view through createDlgView (which fills the lateinit view
 * fields) and then calls firstStep. firstStep can take a payment password, requests a verification
 * code and keeps the returned string, then switches to secondStep. secondStep takes the typed code
 * and sends the payment request. Both steps reuse one text label, one input field and one button,
 * rewriting their visibility, input type and click listener each time. Failure codes
 * ROLLBACK_RETRY and SHOW_SAFETY_OPTIONS send the flow back to firstStep.
 */
package com.sytador.dialog

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.fetch.FetchState
import com.fenlenor.nav.FragmentTask
import com.fenlenor.ui.ModalDialogManager
import com.fenlenor.util.KeyboardUtils
import com.fenlenor.fetch.FetchStatus
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.formatPrice
import com.sytador.helper.showError
import com.sytador.helper.showToast
import com.sytador.helper.styleButton
import com.sytador.helper.txtView
import com.sytador.model.net.NetManager
import com.sytador.protobuf.cooperation.PersonalAccount
import com.sytador.protobuf.cooperation.PersonalAccountList
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.SingleString
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.widget.LimitInputView
import com.sytador.widget.divider
import com.sytador.widget.limitInputView
import com.sytador.widget.titleTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentStart
import org.jetbrains.anko.button
import org.jetbrains.anko.centerInParent
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin

/**
 * needPayPwd is a var because a SHOW_SAFETY_OPTIONS response from either request switches it on
 * before restarting the first step.
 */
class PayDepositDialog(
    private val orderID: String,
    private val price: Long,
    private var needPayPwd: Boolean,
    private val parentNav: FragmentTask,
) {

    /**
     * Read from the input field on each first-step click and sent as the third element of the
     * verify-code request; firstStep clears the field, so it is empty when the password section is
     * hidden.
     */
    private var payPwd: String = ""
    private var verifyCode: String = ""
    /**
     * String returned by the verify-code request; secondStep sends it back as the second element,
     * together with the code the user typed.
     */
    private var verifyCodeResult: String = ""

    /**
     * The five lateinit views below are assigned only inside createDlgView; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var txtInputInfo: TextView
    private lateinit var paymentLayout: LinearLayout
    private lateinit var passwordView: LimitInputView
    private lateinit var passwordLayout: LinearLayout
    private lateinit var btn: Button

    /**
     * Builds the Anko layout with the activity as both context and owner, and assigns the lateinit
     * fields as a side effect. It must therefore run before firstStep or secondStep.
     */
    private fun createDlgView(activity: FragmentActivity): LinearLayout =
        with(AnkoContext.create(activity, activity)) {
            verticalLayout {
                setBackgroundColor(Color.WHITE)
                //头部
                relativeLayout {
                    topPadding = 17.ptToPxInt
                    horizontalPadding = 15.ptToPxInt
                    imageView {
                        // The close icon calls dismissAll on the dialog manager rather than
                        // closing only this dialog.
                        setOnClickListener { ModalDialogManager.dismissAll() }
                        setImageResource(R.drawable.ic_close)
                    }.lparams(13.ptToPxInt, 13.ptToPxInt) {
                        centerVertically()
                        alignParentStart()
                    }
                    txtView("确认付款") {
                        gravity = Gravity.CENTER
                        textSize = Constants.TextSize.smallSize()
                    }.lparams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT) {
                        centerInParent()
                    }
                }
                divider(false)
                //价格
                txtView {
                    gravity = Gravity.CENTER
                    textSize = Constants.TextSize.largeSize()
                    // The price is shown through formatPrice with a yuan sign in front; it is
                    // fixed when the view is built.
                    text = "￥ ${formatPrice(price)}"
                    topPadding = 10.ptToPxInt
                }
                divider(false)
                //订单信息
                titleTextView("订单信息") {
                    rightView {
                        text = "支付定金"
                        gravity = Gravity.END
                    }
                }
                divider(false)
                //付款方式等布局
                paymentLayout = verticalLayout {
                    titleTextView("付款方式") {
                        rightArrow()
                        rightView {
                            gravity = Gravity.END
                            // The row text follows the store. takeUntilDetach ends the
                            // subscription with the view, and the main-thread hop is needed
                            // because the callback sets text.
                            observePersonalAccount()
                                .takeUntilDetach(this)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeBy {
                                    text = it.listItemName
                                }
                            // Tapping the row opens an in-app URI through ACTION_VIEW with the
                            // BROWSABLE and DEFAULT categories. The row itself only reflects
                            // whatever account state the store later holds.
                            setOnClickListener {
                                val uri = Uri.parse("zycf://com.sytador?fragment=" + Uri.encode("user/account/bankCard/choose"))
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                intent.addCategory(Intent.CATEGORY_BROWSABLE).addCategory(Intent.CATEGORY_DEFAULT)
                                activity.startActivity(intent)
                            }
                        }
                    }
                    divider(false)
                    titleTextView("联系电话") {
                        rightView {
                            gravity = Gravity.END
                            // This is the same account stream as the payment row, subscribed to a
                            // second time to show the masked mobile number.
                            observePersonalAccount()
                                .takeUntilDetach(this)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeBy {
                                    text = it.maskedMobile
                                }
                        }
                    }
                    divider(false)
                }.lparams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)
                //密码或验证码布局
                passwordLayout = verticalLayout {
                    txtInputInfo = txtView {
                        textSize = Constants.TextSize.smallSize()
                    }.lparams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                        gravity = Gravity.CENTER_HORIZONTAL
                        verticalMargin = 15.ptToPxInt
                    }
                    passwordView = limitInputView().lparams(307.ptToPxInt, 50.ptToPxInt) {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                }.lparams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)
                //button布局
                btn = button {
                    styleButton()
                }.lparams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT) {
                    horizontalMargin = 15.ptToPxInt
                    verticalMargin = 16.ptToPxInt
                }
            }
        }

    /**
     * Selects the account to display. States with an empty list are skipped. If an entry's
     * accountId equals lastUsePersonalAccountID, that entry is used; otherwise the last entry is.
     * Example: with list [A, B, C] and saved id B it emits B; with a blank or unknown id it emits
     * C. distinctUntilChanged drops repeated equal accounts.
     */
    private fun observePersonalAccount(): Observable<PersonalAccount> =
        store
            .observeState()
            .map { it.account }
            .filter {
                it.personalAccountList.isNotEmpty()
            }
            .map {
                it.run {
                    personalAccountList.firstOrNull {
                        it.accountId == lastUsePersonalAccountID
                    } ?: personalAccountList.last()
                }
            }
            .distinctUntilChanged()

    /**
     * Resets the step-one state and rebinds the button. Failure callbacks call it again, so
     * everything it sets must be safe to repeat.
     */
    internal fun firstStep() {
        //清空相关参数
        payPwd = ""
        verifyCode = ""
        verifyCodeResult = ""
        //初始化页面元素
        paymentLayout.visibility = View.VISIBLE
        // When no password is needed the whole input section is hidden, but payPwd is still read
        // from the field below.
        passwordLayout.visibility = if (needPayPwd) View.VISIBLE else View.GONE
        passwordView.apply {
            //密码界面
            inputType = InputType.TYPE_CLASS_NUMBER
            isPassword(true)
            // Clearing the field keeps a code or password from an earlier attempt out of the new
            // one.
            text = null
        }
        txtInputInfo.text = "请输入支付密码"
        btn.run {
            text = "下一步"
            //按钮点击逻辑
            setOnClickListener {
                payPwd = passwordView.text.toString()
                //可支付账户
                val lastUsePersonalAccountID = store.state.account.lastUsePersonalAccountID
                when {
                    lastUsePersonalAccountID.isBlank() -> showToast("请选择支付方式")
                    // The length check applies only when a password is required. Five digits give
                    // a toast and send nothing.
                    needPayPwd && payPwd.length < 6 -> showToast("请输入6位支付密码")
                    else -> {
                        // Disabling the button before dispatching blocks a second request until
                        // the result arrives. The request body is orderID, the account id and
                        // payPwd, in that order.
                        isClickable = false
                        //发起支付验证码获取
                        store.dispatch(
                            NetworkAction.RequestAction(
                                "order.buyCarOrder.depositPaymentVerifyCode",
                                ListString(
                                    listOf(
                                        orderID,
                                        lastUsePersonalAccountID,
                                        payPwd,
                                    )
                                ),
                                SingleString.ADAPTER,
                                true
                            )
                        )
                        //监听支付验证码获取结果
                        FetchState.observeStatuses("order.buyCarOrder.depositPaymentVerifyCode")
                            .fetchFinishObserve()
                            .takeOne()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy {
                                //切换按钮可点击状态
                                isClickable = true
                                // status 3: the request failed
                                if (it.status == FetchStatus.FETCH_FAIL) {
                                    // The error is cast with as?, so e may be null; showError
                                    // receives it as it is.
                                    val e = it.error.orNull() as? Throwable
                                    showError(e, "支付验证码获取失败")
                                    if (e is NetManager.NetException.ResponseException) {
                                        // Only ResponseException codes are checked. ROLLBACK_RETRY
                                        // restarts step one with cleared inputs.
                                        // SHOW_SAFETY_OPTIONS forces password entry and then
                                        // restarts. Any other failure ends after the error is
                                        // shown.
                                        when (e.code) {
                                            "ROLLBACK_RETRY" -> {
                                                firstStep()
                                                return@subscribeBy
                                            }
                                            "SHOW_SAFETY_OPTIONS" -> {
                                                needPayPwd = true
                                                firstStep()
                                            }
                                        }
                                        return@subscribeBy
                                    }
                                } else {
                                    //获取返回结果，准备跳转下一步
                                    verifyCodeResult =
                                        (it.value.orNull() as SingleString).value
                                    // The request was dispatched with SingleString.ADAPTER,
                                    // matching the cast of the success value above. Its string is
                                    // kept for the payment request before the view switches.
                                    secondStep()
                                }
                            }
                    }
                }

            }
        }

    }

    /**
     * Turns the shared field into a plain, visible text input for the code and replaces the
     * step-one click listener on the button.
     */
    internal fun secondStep() {
        passwordView.apply {
            //重置内容
            text = null
            //设置验证码界面
            inputType = InputType.TYPE_CLASS_TEXT
            isPassword(false)
        }
        // The account section is hidden, and the input section is shown even when step one had
        // hidden it.
        paymentLayout.visibility = View.GONE
        passwordLayout.visibility = View.VISIBLE
        txtInputInfo.text = "请输入验证码"
        btn.run {
            text = "支付"
            setOnClickListener {
                verifyCode = passwordView.text.toString()
                // Only a lower bound is checked here: fewer than six characters gives a toast and
                // sends nothing.
                if (verifyCode.length < 6) {
                    showToast("请输入6位验证码")
                    return@setOnClickListener
                }
                // The keyboard is hidden and the button disabled before the payment request goes
                // out.
                KeyboardUtils.hideKeyboard(passwordView)
                isClickable = false
                // The payment body is orderID, the string kept from step one and the typed code,
                // in that order.
                store.dispatch(
                    NetworkAction.RequestAction(
                        "order.buyCarOrder.depositPaymentRequest",
                        ListString(
                            listOf(
                                orderID,
                                verifyCodeResult,
                                verifyCode,
                            )
                        ),
                        BuyCarOrderDetail.ADAPTER,
                        true
                    )
                )
                // takeOne means only the first finished status after this click is handled; later
                // statuses for the same key are ignored.
                FetchState.observeStatuses("order.buyCarOrder.depositPaymentRequest")
                    .fetchFinishObserve()
                    .takeOne()
                    .observeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        // The button is re-enabled for both outcomes, including the restart paths
                        // below.
                        isClickable = true
                        // status 3: the request failed
                        if (it.status == FetchStatus.FETCH_FAIL) {
                            val e = it.error.orNull() as? Throwable
                            showError(e, "定金支付失败")
                            // These codes are handled the same way as in step one, so a rejected
                            // payment can send the user back to the password screen.
                            if (e is NetManager.NetException.ResponseException) {
                                when (e.code) {
                                    "ROLLBACK_RETRY" -> {
                                        firstStep()
                                        return@subscribeBy
                                    }
                                    "SHOW_SAFETY_OPTIONS" -> {
                                        needPayPwd = true
                                        firstStep()
                                    }
                                }
                            }
                            // Every failure ends here and leaves the dialog open.
                            return@subscribeBy
                        }
                        // On success, every managed dialog is dismissed and then parentNav handles
                        // a back press.
                        showToast("定金支付成功")
                        ModalDialogManager.dismissAll()
                        parentNav.handleBackPress()
                    }
            }
        }
    }

    /**
     * The account list request is dispatched with a null body. The two account rows stay blank
     * until the store holds a non-empty list, because observePersonalAccount filters out empty
     * lists.
     */
    fun show(activity: FragmentActivity) {
        //加载可用支付方式
        store.dispatch(
            NetworkAction.RequestAction(
                "cooperation.fastPayment.personalAccount.list",
                null,
                PersonalAccountList.ADAPTER,
                false
            )
        )
        // createDlgView is evaluated as the argument to setCustomView, so the views exist before
        // the dialog is shown at full height and anchored to the bottom.
        ModalDialogManager.newFragment()
            .setCustomView(createDlgView(activity))
            .apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
            .setGravity(Gravity.BOTTOM)
            .show(activity.supportFragmentManager)
        // Must run after createDlgView, which the setCustomView call above has already invoked.
        // firstStep touches the lateinit views, and calling it earlier would throw.
        firstStep()
    }
}
