/*
 * Shows a full-width payment dialog anchored to the bottom of the screen and walks the user
 * through paying one order fund over the CPCN or PINGAN channel in two steps. show() requests the
 * channel's account list, builds the views and starts step one. Step one checks that an account is
 * chosen and, when required, that a password was typed, then requests an SMS code; step two takes
 * that code and submits the payment. All requests go through the shared store, and results come
 * back by observing FetchState for the same path. The button routes taps through the swappable
 * btnClickHandler, and an account-state observer fills in the account name and balance and can
 * reset step one.
 */
package com.sytador.dialog

import android.graphics.Color
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fenlenor.extensions.applySchedulers
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.fetch.FetchState
import com.fenlenor.route.CpcnCardListRoute
import com.fenlenor.route.PingAnBalanceChargeFragment
import com.fenlenor.ui.DialogBuilder
import com.fenlenor.ui.ModalDialogManager
import com.fenlenor.util.KeyboardUtils
import com.jakewharton.rxbinding3.view.clicks
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.formatAmount
import com.sytador.helper.infoValueText
import com.sytador.helper.labelText
import com.sytador.helper.setConfirmBtnSelector
import com.sytador.helper.showError
import com.sytador.helper.toast
import com.sytador.model.net.NetManager
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.payment.CarOrderFundType
import com.sytador.protobuf.payment.PaymentVerifyCodeRequest
import com.sytador.protobuf.payment.PersonalAccountList
import com.sytador.protobuf.payment.PingAnMemberList
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.widget.LimitInputView
import com.sytador.widget.divider
import com.sytador.widget.limitInputView
import com.sytador.widget.titleTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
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
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

/**
 * 订单支付弹窗，可以选择付款账户，输入支付密码、验证码
 */
class PayDialog(
    private val orderID: String,
    val price: Long,
    var needPayPwd: Boolean,
    val channelName: String,
    val channel: String,
    val payType: CarOrderFundType,
    val manager: PayDialogManager
) {
    //是否展示平安银行余额信息
    val isShowNormalAmount = channel == "PINGAN"

    //用户选择的账户余额
    var normalAmount: Long = 0

    /**
     * These lateinit views are assigned only inside createDlgView, so nothing may touch them
     * before show() has built the dialog.
     */
    private lateinit var txtInputInfo: TextView
    private lateinit var passwordView: LimitInputView
    private lateinit var paymentLayout: LinearLayout
    private lateinit var passwordLayout: LinearLayout
    private lateinit var txtVerifyCodePhone: TextView
    /**
     * Also used by the account observer, which can relabel it and replace its click listener for a
     * balance top-up.
     */
    lateinit var btn: Button
    /**
     * Holds the subscription created on the button's click stream; the dismiss listener in show()
     * disposes it.
     */
    var btnClickDisposable: Disposable? = null

    /**
     * 支付密码，或者短信验证码，由用户输入填充
     */
    private var payPwd = ""
    /**
     * Filled from the input box in step two and sent as the last element of the pay request list.
     */
    private var verifyCode = ""
    /**
     * First element of the verify-code response; pay() sends it back together with the code the
     * user typed.
     */
    var verifyCodeResult = "" //支付验证码获取结果
    /**
     * Optional second element of the verify-code response; blank means the hint line under the
     * input stays hidden.
     */
    var verifyCodePhone = ""    //验证码发送手机号

    /**
     * Swapped between the step-one and step-two handlers, so the same button means "next" or "pay"
     * depending on the step.
     */
    var btnClickHandler: () -> Unit = ::btnFirstStepClickHandler

    /**
     * Order matters: the account-list request is dispatched first, then the view is built, which
     * assigns the lateinit views and subscribes to account state, and firstStep() runs last. For a
     * channel other than CPCN or PINGAN no list is requested.
     */
    fun show(activity: FragmentActivity) {
        // 请求当前渠道的付款账户列表
        when (channel) {
            "CPCN" -> {
                store.dispatch(
                    NetworkAction.RequestAction(
                        "payment.cpcnFastPayment.personalAccountList",
                        null,
                        PersonalAccountList.ADAPTER,
                        false
                    )
                )
            }
            "PINGAN" -> {
                store.dispatch(
                    NetworkAction.RequestAction(
                        "payment.pingAnBank.memberList",
                        null,
                        PingAnMemberList.ADAPTER,
                        false
                    )
                )
            }
        }

        // Cleared on every show; only the pay-account tap handler in createDlgView sets it back to
        // true before leaving the dialog.
        manager.isShowPayDialogWhenUIVisible = false

        ModalDialogManager
            .newFragment()
            .setCustomView(createDlgView(activity))
            .setWidth(-1)
            .setGravity(Gravity.BOTTOM)
            .setOnDismissListener {
                // Stops the click subscription so taps no longer reach btnClickHandler once the
                // dialog is gone.
                btnClickDisposable?.dispose()
            }
            .show(activity.supportFragmentManager)

        // Must follow createDlgView, because firstStep writes to views that are lateinit until
        // then.
        firstStep()
    }

    /**
     * 第一步，输入支付密码
     */
    fun firstStep() {
        // Clears everything from any earlier attempt, so a reset after a server error starts from
        // empty input.
        payPwd = ""
        verifyCode = ""
        verifyCodeResult = ""
        verifyCodePhone = ""

        paymentLayout.visibility = View.VISIBLE
        // The password row is hidden when no password is needed, but the button still goes through
        // the step-one handler and requests a code.
        passwordLayout.visibility = if (!needPayPwd) View.GONE else View.VISIBLE

        passwordView.apply {
            setInputType(InputType.TYPE_CLASS_NUMBER)
            isPassword(true)
            // Clears the shared input box, which step two reuses for the SMS code.
            setText(null)
        }

        txtInputInfo.text = "请输入支付密码"
        // The phone hint belongs to step two only.
        txtVerifyCodePhone.visibility = View.GONE

        btn.text = "下一步"
        btnClickHandler = ::btnFirstStepClickHandler
    }

    /**
     * 点击选择第一步按钮
     * 校验输入的密码是否符合条件，符合条件的话调用支付验证码接口
     */
    fun btnFirstStepClickHandler() {
        // The password is read even when the row is hidden; the length check below applies only
        // when needPayPwd is true.
        payPwd = passwordView.text.toString()
        // getAccountID returns "" for any channel other than CPCN and PINGAN, so such a channel
        // stops here with a toast and never reaches fetchVerifyCode's throwing branch.
        if (getAccountID().isBlank()) {
            toast("请选择支付方式")
            return
        }
        // For example, the five-character input "12345" is rejected when a password is required.
        if (needPayPwd && payPwd.length < 6) {
            toast("请输入6位支付密码")
            return
        }
        fetchVerifyCode()
    }

    /**
     * 获取支付渠道对应的账户id
     */
    fun getAccountID(): String {
        val account = store.state.account
        return when (channel) {
            "CPCN" -> account.cpcnAccountID()
            "PINGAN" -> account.pingAnAccountID()
            else -> ""
        }
    }


    /**
     * 调用请求获取"支付短信验证码"，同时展示成功失败提示
     */
    private fun fetchVerifyCode() {
        // Blocks repeated taps while the request is in flight; the result subscriber enables the
        // button again on either outcome.
        btn.isEnabled = false
        val path = when (channel) {
            "CPCN" -> "payment.cpcnFastPayment.sendVerifyCode"
            "PINGAN" -> "payment.pingAnBank.sendMemberTranVerifyCode"
            else -> throw IllegalArgumentException("支付渠道错误：${channel}")
        }
        // The request carries the order, fund type, chosen account and typed password.
        val request = PaymentVerifyCodeRequest(orderID, payType, getAccountID(), payPwd)
        val config = NetworkAction.RequestAction(
            path,
            request,
            ListString.ADAPTER,
            false
        )
        store.dispatch(config)
        toast("验证码获取中，请稍候...")

        // Listens for the status of the same path that was just dispatched, and handles it on the
        // main thread because it touches views.
        FetchState.observeStatuses(path)
            .fetchFinishObserve()
            .applySchedulers()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { res ->
                btn.isEnabled = true

                // A status of 3 is the failure branch; anything else is handled as success and
                // read as a ListString.
                if (res.status == 3) {
                    val t = res.error.orNull() as? Throwable
                    if (t is NetManager.NetException.ResponseException) {
                        val rollbackRetry = "ROLLBACK_RETRY"
                        // ROLLBACK_RETRY sends the user silently back to a cleared step one, with
                        // no error message.
                        if (t.code == rollbackRetry) {
                            firstStep()
                            return@subscribeBy
                        }

                        val enableFirstStep = "SHOW_SAFETY_OPTIONS"
                        if (t.code == enableFirstStep) {
                            // SHOW_SAFETY_OPTIONS turns password entry on for this dialog and
                            // restarts step one, so the password row appears and its check
                            // applies.
                            needPayPwd = true
                            firstStep()
                            return@subscribeBy
                        }

                        showError(t, "支付验证码获取失败")
                        return@subscribeBy
                    }
                    showError(t, "支付验证码获取失败")
                    return@subscribeBy
                }
                // On success the list must hold at least one element; the second element, the
                // phone, is optional.
                val list = res.value.orNull() as ListString
                verifyCodeResult = list.list[0]
                verifyCodePhone = list.list.getOrNull(1) ?: ""

                secondStep()
            }
    }

    /**
     * 第二步，输入短信验证码
     */
    fun secondStep() {
        // Reuses the password box for the SMS code, cleared and unmasked.
        passwordView.setText(null)
        passwordView.setInputType(InputType.TYPE_CLASS_NUMBER)
        passwordView.isPassword(false)

        // Hides account choice so the account cannot change between the code request and payment.
        paymentLayout.visibility = View.GONE
        passwordLayout.visibility = View.VISIBLE

        txtInputInfo.text = "请输入验证码"
        // With fewer than 11 characters the value is worded as a phone tail, for example "1234";
        // 11 or more is worded as the full number.
        txtVerifyCodePhone.text =
            if (verifyCodePhone.length < 11) {
                "验证码已发送至尾号为$verifyCodePhone" + "的手机，请注意查收"
            } else {
                "验证码已发送至号码为$verifyCodePhone" + "的手机，请注意查收"
            }
        txtVerifyCodePhone.visibility =
            if (verifyCodePhone.isBlank()) View.GONE else View.VISIBLE
        btn.text = "支付"
        // From now on the button submits payment.
        btnClickHandler = ::btnSecondStepClickHandler
    }

    /**
     * 点击支付按钮
     */
    fun btnSecondStepClickHandler() {
        verifyCode = passwordView.text.toString()
        // A code shorter than six characters, for example "12345", gets a toast and no request.
        if (verifyCode.length < 6) {
            toast("请输入6位验证码")
            return
        }
        pay()
    }

    /**
     * 支付
     * 如果调用接口成功，刷新订单详情并返回上一页
     */
    private fun pay() {
        // Disabled until the pay result arrives; the keyboard is hidden so the dialog is visible
        // during processing.
        btn.isEnabled = false
        KeyboardUtils.hideKeyboard(passwordView)

        // CPCN sends order, verify result and code; PINGAN puts the account ID second, giving four
        // elements.
        val (path, list) = when (channel) {
            "CPCN" ->
                "payment.cpcnFastPayment.payForOrderFund" to listOf(orderID, verifyCodeResult, verifyCode)
            "PINGAN" ->
                "payment.pingAnBank.memberTranForOrderFund" to
                        listOf(orderID, getAccountID(), verifyCodeResult, verifyCode)
            else -> throw IllegalArgumentException("支付渠道错误:${channel}")
        }

        store.dispatch(
            NetworkAction.RequestAction(
                path,
                ListString(list),
                SingleString.ADAPTER,
                true
            )
        )

        FetchState.observeStatuses(path)
            .fetchFinishObserve()
            .applySchedulers()
            .observeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                btn.isEnabled = true
                // Names the fund type for the result toasts; other fund types give an empty
                // prefix.
                val p = when (payType) {
                    CarOrderFundType.OrderFirstFund -> "首款"
                    CarOrderFundType.OrderLastFund -> "尾款"
                    CarOrderFundType.OrderEarnest -> "定金"
                    else -> ""
                }

                val rollbackRetry = "ROLLBACK_RETRY"
                val enableFirstStep = "SHOW_SAFETY_OPTIONS"
                if (it.status == 3) {
                    val t = it.error.orNull().run { this as? Throwable }
                    // Unlike fetchVerifyCode, the failure message is always shown here, even for
                    // the two codes below that reset to step one.
                    showError(t, "${p}支付失败")
                    if (t is NetManager.NetException.ResponseException) {
                        if (t.code == rollbackRetry) {
                            firstStep()
                        } else if (t.code == enableFirstStep) {
                            needPayPwd = true
                            firstStep()
                        }
                    }
                    return@subscribeBy
                } else {
                    toast("${p}支付成功")
                }
                // The success value is passed unchanged as the request body for the order-detail
                // refresh.
                val orderDetail = it.value.get() as SingleString


                // Refreshes the order detail in the store so the page behind shows the paid state.
                store.dispatch(
                    NetworkAction.RequestAction(
                        "order.buyCarOrder.detail",
                        orderDetail,
                        BuyCarOrderDetail.ADAPTER,
                        false
                    )
                )

                DialogBuilder.dismiss()

                // Cleared before going back so the dialog is not flagged to reappear.
                manager.isShowPayDialogWhenUIVisible = false
                manager.UIParentNav.back()
            }
    }

    /**
     * 监听账户状态，得到当前付款账户的名称和余额
     * 平安渠道余额不足时，按钮改为前往充值
     */
    private fun observePersonalAccount() = store
        .observeState()
        .map { it.account }
        .filter {
            // Emits nothing until the channel's account data has arrived; any other channel is
            // filtered out entirely.
            when (channel) {
                "CPCN" -> it.personalBankCardByID.isNotEmpty()
                "PINGAN" -> {
                    it.pingAnCorporateMemberInfoIDList.isNotEmpty() || it.pingAnPersonalMemberInfoIDList.isNotEmpty()
                }
                else -> false
            }
        }
        .map {
            when (channel) {
                "CPCN" ->
                    it.cpcnBankCard(it.cpcnAccountID()).listItemName to 0L

                "PINGAN" -> {
                    // normalAmount is set inside map, so the doOnNext check below sees the balance
                    // of the account just chosen.
                    it.pingAnMemberInfo(it.pingAnAccountID()).run {
                        normalAmount = memberBalance.normalAmount
                        memberName to memberBalance.normalAmount
                    }
                }
                else -> throw IllegalArgumentException("支付渠道错误：${channel}")
            }
        }
        .distinctUntilChanged()
        .doOnNext {
            if (isShowNormalAmount) {
                // For example, with price 10000 and normalAmount 5000 the button becomes a top-up
                // link, and firstStep is skipped for this emission.
                if (normalAmount < price) {
                    // doOnNext runs before the caller's observeOn, so the button change is posted
                    // to the view's thread.
                    btn.post {
                        btn.text = "余额不足，前往充值"
                        // This plain listener replaces the one set up through clicks(), so taps
                        // now open the top-up page instead of reaching btnClickHandler.
                        btn.setOnClickListener {
                            DialogBuilder.dismiss()
                            val account = getAccountID()
                            // The flag tells the charge page whether the chosen member is in the
                            // personal list rather than the corporate list.
                            val isPersonalAccount =
                                store.state.account.pingAnPersonalMemberInfoIDList.contains(
                                    account
                                )
                            manager.UIParentNav.navigate(
                                PingAnBalanceChargeFragment.newForm(
                                    account,
                                    isPersonalAccount
                                ).build()
                            )
                        }
                    }
                    return@doOnNext
                }
            }
            // Any distinct account change, including the first emission, resets step one and
            // clears typed input.
            firstStep()
        }


    /**
     * 创建弹窗
     * @param activity: 当前页面
     */
    private fun createDlgView(activity: FragmentActivity): LinearLayout {
        // Builds the whole view tree in code and assigns the lateinit view fields as it goes.
        return with(AnkoContext.create(activity, activity)) {
            verticalLayout {
                setBackgroundColor(Color.WHITE)

                relativeLayout {
                    verticalPadding = dp(17)
                    horizontalPadding = dp(15)

                    imageView {
                        // The close icon only dismisses the dialog; dismissal then disposes the
                        // click subscription.
                        setOnClickListener {
                            DialogBuilder.dismiss()
                        }
                        setImageResource(R.mipmap.close)
                    }.lparams(dp(13), dp(13)) {
                        centerVertically()
                        alignParentStart()
                    }

                    labelText("确认付款") {
                        gravity = Gravity.CENTER
                        textSize = Constants.TextSize.medium()
                    }.lparams(matchParent, wrapContent) {
                        centerInParent()
                    }
                }

                divider(false)

                infoValueText {
                    gravity = Gravity.CENTER
                    textSize = Constants.TextSize.large()
                    // Shows the order price that the PINGAN balance check compares against.
                    text = "￥ ${formatAmount(price)}"
                    verticalPadding = dp(10)
                }

                divider(false)

                titleTextView("订单信息") {
                    rightView {
                        gravity = Gravity.END
                        // The fund type label matches the one used in the pay result toasts.
                        text = when (payType) {
                            CarOrderFundType.OrderEarnest -> "支付定金"
                            CarOrderFundType.OrderFirstFund -> "支付首款"
                            CarOrderFundType.OrderLastFund -> "支付尾款"
                            else -> ""
                        }
                    }
                }

                divider(false)
                // txtNormalAmount is assigned only when the balance row is built, that is for
                // PINGAN.
                lateinit var txtPayAccount: TextView
                lateinit var txtNormalAmount: TextView
                // Kept as a field so secondStep can hide account selection.
                paymentLayout = verticalLayout {
                    titleTextView("付款方式") {
                        rightView {
                            gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                            text = channelName
                        }
                    }

                    divider(false)

                    titleTextView("付款账户") {
                        rightArrow()
                        rightView {
                            txtPayAccount = this
                            gravity = Gravity.END
                            // Choosing another account closes this dialog and sets the manager
                            // flag before navigating; other channels only dismiss.
                            setOnClickListener {
                                DialogBuilder.dismiss()
                                manager.isShowPayDialogWhenUIVisible = true
                                when (channel) {
                                    "CPCN" ->
                                        manager.UIParentNav.navigate(
                                            CpcnCardListRoute.create(channel).build()
                                        )

                                    "PINGAN" ->
                                        manager.UIParentNav.navigate(
                                            "user/account/pingAn/member/choose"
                                        )
                                }
                            }
                        }
                    }

                    //判断是否显示账户余额信息
                    if (isShowNormalAmount) {
                        divider(false)

                        titleTextView("剩余额度") {
                            rightView {
                                txtNormalAmount = this
                                gravity = Gravity.END
                            }
                        }
                    }

                    divider(false)

                }.lparams(matchParent, wrapContent)


                // Holds the prompt, the shared input box and the phone hint used by both steps.
                passwordLayout = verticalLayout {
                    txtInputInfo = infoValueText {
                        textSize = Constants.TextSize.medium()
                    }.lparams(wrapContent, wrapContent) {
                        gravity = Gravity.CENTER_HORIZONTAL
                        horizontalMargin = dp(15)
                    }

                    // The same box takes the password in step one and the SMS code in step two;
                    // the steps reset its mode and text.
                    passwordView =
                        limitInputView {
                            isNumber(true)
                        }.lparams(dp(307), dp(50)) {
                            gravity = Gravity.CENTER_HORIZONTAL
                        }

                    txtVerifyCodePhone =
                        infoValueText {
                            setTextColor(Constants.Color.secondaryText())
                            visibility = View.GONE
                        }.lparams(wrapContent, wrapContent) {
                            gravity = Gravity.CENTER_HORIZONTAL
                            topMargin = dp(15)
                        }
                }.lparams(matchParent, wrapContent)

                btn = button {
                    setConfirmBtnSelector()

                    // Assigned while the button is built, so the dismiss listener set later in
                    // show() can dispose it.
                    btnClickDisposable =
                        clicks().b()
                            .a(TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                // The handler is read at each tap, so a step change takes effect
                                // without resubscribing.
                                btnClickHandler()
                            }

                }.lparams(matchParent, wrapContent) {
                    verticalMargin = dp(15)
                    horizontalMargin = dp(16)
                }

                //监听账户信息，显示付款账户和余额
                observePersonalAccount().observeOn(AndroidSchedulers.mainThread()).takeUntilDetach(this)
                    .subscribe { (name, amount) ->
                        txtPayAccount.text = name
                        // Same guard as when the view was built, because txtNormalAmount is
                        // uninitialised for CPCN; the subscription ends when this view detaches.
                        if (isShowNormalAmount) {
                            txtNormalAmount.text = formatAmount(amount) + "元"
                        }
                    }
            }
        }
    }

}
