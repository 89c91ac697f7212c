/*
 * Runs a two-step flow for binding a bank card. The host fragment draws a title bar and an empty
 * container, then opens the first step in it through a navigator. Both steps read one
 * BankCardAddViewModel looked up from their parent fragment, so the first step's holder name, card
 * number and identify result are still there in the second. The first step sends the card number
 * to be identified and then moves on. The second step loads certificate types, sends a verify-code
 * request whose returned token is stored in the view model, and binds the account with that token
 * and the typed code. Each network call is dispatched to Store.instance, and its result is read
 * back from FetchState under the same key string.
 */
package com.sytador.ui.my.account

import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.dataBinding.text
import com.fenlenor.dataBinding.asLiveData
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchState
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.fetch.FetchStatus
import com.sytador.Constants
import com.sytador.dialog.SingleStringListDialog
import com.sytador.helper.verifyCodeCountDown
import com.sytador.helper.defaultTextView
import com.sytador.helper.showError
import com.sytador.helper.showToast
import com.sytador.helper.styleButton
import com.sytador.layout.VisibilitySetter
import com.sytador.layout.titleBar
import com.sytador.model.net.NetManager
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.cooperation.BankCardIdentifyResult
import com.sytador.protobuf.cooperation.BankCardType
import com.sytador.protobuf.cooperation.CertificateTypeMap
import com.sytador.protobuf.cooperation.`PersonalAccountCreateForm$Builder`
import com.sytador.protobuf.cooperation.SimpleBankInfo
import com.sytador.store.NetworkAction
import com.sytador.store.Store
import com.sytador.store.fetchFinishObserve
import com.sytador.viewModel.BankCardAddViewModel
import com.sytador.widget.ViewWidthAlign
import com.sytador.widget.divider
import com.sytador.widget.titleEditView
import com.sytador.widget.titleTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.reflect.KProperty
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view

class BankCardAddFragment : VisibilityAwareFragment() {

    /**
     * This is the container the step fragments are placed in. It is assigned in onCreateView, so
     * reading it before the view is built throws.
     */
    private lateinit var contentLayout: LinearLayout

    /**
     * This is lazy so contentLayout.id is read only on first use, which is in onViewCreated, after
     * onCreateView has assigned the layout and its generated id.
     */
    private val fragmentNav: FragmentTask by lazy {
        NavManager.obtainNav(this, contentLayout.id)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            with(requireContext()) {
                verticalLayout {
                    lparams(matchParent, matchParent)

                    backgroundColor = Constants.Color.background

                    titleBar {
                        it.title = "添加银行卡"
                        it.enableGoBack { requireActivity().onBackPressed() }
                    }

                    contentLayout = linearLayout {
                        // A generated id is needed because the navigator receives this id as the
                        // place to put step fragments.
                        id = View.generateViewId()
                    }.lparams(matchParent, matchParent)
                }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every time this view is created, the flow starts again at the first step.
        FragmentTask.navigateToClass(fragmentNav, FirstStepFragment::class.java)
    }

    /**
     * Base for both steps. It holds a title-width helper for the step's rows and the view model
     * shared with the other step.
     */
    open class BaseStepFragment : VisibilityAwareFragment() {
        /**
         * Collects the title views of one step, so that align() can later treat them as a group.
         */
        protected val titleViewAlign = ViewWidthAlign()

        /**
         * The view model is scoped to parentFragment, so every step under the same parent gets the
         * same instance. The !! means this must only be read while the step has a parent fragment.
         */
        protected val viewModel by lazy {
            ViewModelProviders.of(parentFragment!!).get(BankCardAddViewModel::class.java)
        }

        /**
         * Adds a titled edit row. The title view joins titleViewAlign, and the edit text is bound
         * to the given String property. init runs after the binding, so callers can set a hint,
         * input type or filters on top of it. The returned row is what callers chain lparams or
         * displayWhenCreditCard onto.
         */
        protected fun _LinearLayout.titleEdit(title: String, property: KProperty<String>,
                                              init: EditText.() -> Unit): View {
            return titleEditView(title) {
                titleView { titleViewAlign.addView(this) }
                editView {
                    // keeps the edited text and the view model property in sync
                    ViewModelBinding(this, viewModel.javaClass, viewModel).configureProperty {
                        it.property<String>(property) { b -> b.setObservableSource(text()) }
                    }
                    init()
                }
            }
        }
    }

    /**
     * First step. It collects the holder name and card number, then asks the server to identify
     * the card before showing the second step.
     */
    class FirstStepFragment : BaseStepFragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
                with(requireContext()) {
                    verticalLayout {
                        lparams(matchParent, matchParent)

                        divider(true)
                        titleEdit("持卡人姓名", viewModel::ownerName) {
                            hint = "请输入持卡人姓名"
                        }

                        divider(false)

                        titleEdit("银行卡号", viewModel::cardNo) {
                            hint = "请输入银行卡号"
                        }

                        divider(false)

                        button("下一步") {
                            styleButton(this)

                            setOnClickListener {
                                onNextStep()
                            }
                        }.lparams(matchParent) {
                            horizontalMargin = 15.ptToPxInt
                            topMargin = 30.ptToPxInt
                        }
                    }
                }

        override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
            super.onVisibilityChanged(visible, isFirstVisible)

            // Alignment runs only the first time the step becomes visible, after onCreateView has
            // added every title view to titleViewAlign.
            if (isFirstVisible) {
                titleViewAlign.align()
            }
        }

        /**
         * Checks the fields in order and stops at the first blank one with its own toast, so only
         * one message shows per click. isBlank also treats text of only spaces as missing.
         */
        private fun onNextStep() {
            if (viewModel.ownerName.isBlank()) {
                showToast("请输入持卡人姓名")
                return
            }

            if (viewModel.cardNo.isBlank()) {
                showToast("请输入银行卡号")
                return
            }

            // The key string names the identify request, and the same string is used just below to
            // watch its status. The card number is sent wrapped in SingleString, and the reply is
            // decoded with BankCardIdentifyResult.ADAPTER.
            Store.instance.dispatch(NetworkAction.RequestAction("cooperation.fastPayment.bankCard.identify",
                    SingleString(viewModel.cardNo), BankCardIdentifyResult.ADAPTER, true))
            // Because of take(1), only the first finished status after this click is handled, and
            // the subscription is bound to this fragment's lifecycle by takeUntilLifecycle.
            FetchState.observeStatuses("cooperation.fastPayment.bankCard.identify")
                    .filter(fetchFinishObserve)
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntilLifecycle(this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy { status ->
                        // status 3: the request failed
                        if (status.status == FetchStatus.FETCH_FAIL) {
                            showError(status.error.orNull() as? Throwable, "获取银行卡信息失败")
                            return@subscribeBy
                        }
                        // If the request finished without a value, the view model keeps its
                        // previous bank info and card type, but the flow still moves to the second
                        // step.
                        val value = status.value
                        if (value.isDefined()) {
                            val result = value.get() as BankCardIdentifyResult
                            val viewModel = viewModel
                            viewModel.bankInfo = result.bankInfo
                            viewModel.cardType = result.cardType
                            viewModel.cardTypeName = result.cardTypeName
                        }
                        // Navigation goes through the navigator found from this fragment's parent,
                        // so the second step is shown in the same host container.
                        FragmentTask.navigateToClass(NavManager.findParentNav(this@FirstStepFragment), SecondStepFragment::class.java)
                    }
        }
    }

    /**
     * Second step. It shows the identified card, collects certificate, phone and, for credit
     * cards, expiry and CVN details. It then requests a verify code and binds the account.
     */
    class SecondStepFragment : BaseStepFragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
                with(requireContext()) {
                    verticalLayout {
                        lparams(matchParent, matchParent)

                        divider(true)

                        titleTextView("卡类型") {
                            titleView { titleViewAlign.addView(this) }
                            rightView {
                                textColor = Constants.Color.textPrimary
                                ViewModelBinding(this, viewModel.javaClass, viewModel).configureLiveData {
                                    // The text is rebuilt from both properties as bankShortName, a
                                    // space, then cardTypeName. For example, a short name "A" and
                                    // a type name "B" show as "A B".
                                    it.property(viewModel::bankInfo, viewModel::cardTypeName) { b ->
                                        b.setConverter { bankInfo: SimpleBankInfo, cardTypeName: String ->
                                            bankInfo.bankShortName + " " + cardTypeName
                                        }.setSetter(TextValueSetter)
                                    }
                                }
                            }
                        }

                        divider(false)

                        titleTextView("证件类型") {
                            // The arrow and the click listener below turn this whole row into the
                            // opener for the certificate type picker.
                            rightArrow()
                            titleView { titleViewAlign.addView(this) }
                            rightView {
                                textColor = Constants.Color.textPrimary
                                ViewModelBinding(this, viewModel.javaClass, viewModel).configureLiveData {
                                    it.property(viewModel::certificateTypeName) { b -> b.setSetter(TextValueSetter) }
                                }
                            }
                            setOnClickListener {
                                chooseCarType()
                            }
                        }

                        divider(false)

                        titleEdit("证件号码", viewModel::certificateNo) {
                            hint = "请输入证件号码"
                        }

                        divider(false)

                        titleEdit("手机号码", viewModel::mobile) {
                            inputType = InputType.TYPE_CLASS_PHONE
                            // Phone input is capped at 11 characters, and the key pad is set to
                            // phone entry.
                            filters = arrayOf(InputFilter.LengthFilter(11))
                            hint = "请输入手机号码"
                        }
                        // The divider, the expiry row and the CVN row each use
                        // displayWhenCreditCard, so they appear only while cardType is CreditCard.
                        divider(false).also { displayWhenCreditCard(it) }

                        titleEdit("有效期", viewModel::maturityYear) {
                            hint = "请输入信用卡有效期"
                        }.also { displayWhenCreditCard(it) }
                        divider(false).also { displayWhenCreditCard(it) }

                        titleEdit("CVN号", viewModel::cvv2Code) {
                            hint = "请输入信用卡CVN号，卡背面3位"
                        }.also { displayWhenCreditCard(it) }

                        divider(false)

                        linearLayout {
                            backgroundColor = Color.WHITE
                            gravity = Gravity.CENTER_VERTICAL
                            padding = 16.ptToPxInt

                            titleEdit("验证码", viewModel::authCode) {
                                hint = "输入验证码"
                                // The code field is kept so bindAccount can clear it after a
                                // ROLLBACK_RETRY failure. It is assigned while the view is built,
                                // before any click can reach bindAccount.
                                edtAuth = this
                            }.lparams(0) {
                                // Width 0 with weight 1 lets the code field take all the space
                                // that the separator line and the send-code label leave free.
                                weight = 1f
                            }

                            view {
                                backgroundColor = Constants.Color.background
                            }.lparams(1.ptToPxInt, 22.ptToPxInt) {
                                horizontalMargin = 8.ptToPxInt
                            }

                            defaultTextView("获取验证码") {
                                textColor = Constants.Color.highlight
                                setOnClickListener {
                                    // The label itself is passed on so verifyCodeCountDown can
                                    // drive it during the countdown.
                                    sendAuthCode(this@defaultTextView)
                                }
                            }
                        }.lparams(matchParent)

                        button("确认绑定") {
                            styleButton(this)

                            setOnClickListener {
                                bindAccount()
                            }
                        }.lparams(matchParent) {
                            horizontalMargin = 15.ptToPxInt
                            topMargin = 30.ptToPxInt
                        }
                    }
                }

        override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
            super.onVisibilityChanged(visible, isFirstVisible)

            if (isFirstVisible) {
                titleViewAlign.align()

                // Certificate types are requested once, on first visibility, not on every later
                // return to this step.
                loadCertificateType()
            }
        }

        /**
         * Maps cardType to VISIBLE for CreditCard and to GONE for any other value. The live-data
         * binding keeps following later changes of cardType, so the rows update if a new identify
         * result arrives.
         */
        private fun displayWhenCreditCard(view: View) {
            ViewModelBinding(view, viewModel.javaClass, viewModel).configureLiveData {
                it.property(viewModel::cardType) { b ->
                    b.setConverter { cardType: BankCardType ->
                        if (cardType == BankCardType.CreditCard) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }.setSetter(VisibilitySetter)
                }
            }
        }

        private fun loadCertificateType() {
            Store.instance.dispatch(NetworkAction.RequestAction("cooperation.fastPayment.certificateType.list",
                    null, CertificateTypeMap.ADAPTER, false))
            // There is no take(1) here. Every finished status for this key during the step's
            // lifecycle replaces certificateMap, and the default below is applied only while
            // certificateType is still blank.
            FetchState.observeStatuses("cooperation.fastPayment.certificateType.list")
                    .filter(fetchFinishObserve)
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntilLifecycle(this)
                    .subscribeBy { status ->
                        val value = status.value
                        if (value.isDefined()) {
                            val certificateMap = (value.get() as CertificateTypeMap).certificateMap
                            viewModel.certificateMap = certificateMap
                            // default to the first certificate type when none is chosen yet
                            if (viewModel.certificateType.isBlank()) {
                                // The default is the first entry in the map's iteration order.
                                // entries.first() throws if the map is empty.
                                val (key, name) = certificateMap.entries.first()
                                viewModel.certificateType = key
                                viewModel.certificateTypeName = name
                            }
                        }
                    }
        }

        /**
         * The dialog lists the map's values, which are display names. The picked name is stored,
         * and its key is then found by a reverse lookup over the same map.
         */
        private fun chooseCarType() {
            SingleStringListDialog(requireActivity()).title("证件类型")
                    .setData { viewModel::certificateMap.asLiveData().map { it.values.toList() } }
                    .show { name ->
                        viewModel.certificateTypeName = name
                        val viewModel = viewModel
                        // first { } takes the earliest entry whose value equals the name, so if
                        // two types share a name, the earlier key wins. It throws if no entry
                        // matches.
                        viewModel.certificateType = viewModel.certificateMap.entries.first { it.value == name }.key
                    }
        }

        /**
         * A token from a successful sendAuthCode is required before the typed code. Both are sent
         * as a two-element ListString in the order token, then code.
         */
        private fun bindAccount() {
            if (viewModel.requestToken.isBlank()) {
                showToast("请先获取验证码")
                return
            }

            if (viewModel.authCode.isBlank()) {
                showToast("请输入验证码")
                return
            }

            // The null adapter means no reply body is decoded. Success is judged only by the
            // status not being FETCH_FAIL.
            Store.instance.dispatch(NetworkAction.RequestAction("cooperation.fastPayment.personalAccount.bind",
                    ListString(listOf(viewModel.requestToken, viewModel.authCode)), null, true))
            FetchState.observeStatuses("cooperation.fastPayment.personalAccount.bind")
                    .filter(fetchFinishObserve)
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntilLifecycle(this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy { status ->
                        // status 3: the request failed
                        if (status.status == FetchStatus.FETCH_FAIL) {
                            val error = status.error.orNull() as? Throwable
                            showError(error, "银行卡绑定失败")
                            // On ROLLBACK_RETRY, the old code is cleared in both the view model
                            // and the field, so a new one must be typed. requestToken is left as
                            // it was.
                            if (error is NetManager.NetException.ResponseException && error.code == "ROLLBACK_RETRY") {
                                viewModel.authCode = ""
                                edtAuth.setText("")
                            }
                        } else {
                            showToast("银行卡绑定成功")
                            // After success, popUntil pops the parent navigator's stack, checked
                            // against BankCardFragment by class.
                            NavManager.findParentNav(requireParentFragment()).popUntil { it.javaClass == BankCardFragment::class.java }
                        }
                    }
        }

        /**
         * Set in onCreateView. Reading it before the view is built throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var edtAuth: EditText

        /**
         * Checks the required fields in order and checks expiry and CVN only when cardType is
         * CreditCard. Only after all checks pass does verifyCodeCountDown get the label and the
         * request block.
         */
        private fun sendAuthCode(view: TextView) {
            if (viewModel.certificateNo.isBlank()) {
                showToast("请输入证件号码")
                return
            }
            if (viewModel.mobile.isBlank()) {
                showToast("请输入手机号码")
                return
            }
            if (viewModel.cardType == BankCardType.CreditCard && viewModel.maturityYear.isBlank()) {
                showToast("请输入信用卡有效期")
                return
            }
            if (viewModel.cardType == BankCardType.CreditCard && viewModel.cvv2Code.isBlank()) {
                showToast("请输入信用卡CVN号")
                return
            }

            // The form copies every collected field from the view model. It includes expiry and
            // CVN even for other card types, where they may still be empty.
            verifyCodeCountDown(view) { whenError ->
                val form = `PersonalAccountCreateForm$Builder`()
                        .ownerName(viewModel.ownerName)
                        .cardNo(viewModel.cardNo)
                        .bankInfo(viewModel.bankInfo)
                        .cardType(viewModel.cardType)
                        .certificateType(viewModel.certificateType)
                        .certificateNo(viewModel.certificateNo)
                        .maturityYear(viewModel.maturityYear)
                        .cvv2Code(viewModel.cvv2Code)
                        .mobile(viewModel.mobile)
                        .build()

                // SingleString.ADAPTER decodes the reply, whose string is the token that
                // bindAccount later sends.
                Store.instance.dispatch(NetworkAction.RequestAction("cooperation.fastPayment.sendBindVerifyCode",
                        form, SingleString.ADAPTER, false))

                FetchState.observeStatuses("cooperation.fastPayment.sendBindVerifyCode")
                        .filter(fetchFinishObserve)
                        .take(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .takeUntilLifecycle(this@SecondStepFragment)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy { status ->
                            // status 3: the request failed
                            if (status.status == FetchStatus.FETCH_FAIL) {
                                // A failed send leaves requestToken unchanged, so an earlier
                                // token, if any, is still what bindAccount will use.
                                showError(status.error.orNull() as? Throwable, "验证码获取失败，请稍后重试")
                                // whenError lets verifyCodeCountDown reset the "获取验证码" view after a
                                // failed send.
                                whenError()
                                return@subscribeBy
                            }

                            // On success, the returned string becomes requestToken. get() is
                            // called here without the isDefined check used in the first step.
                            viewModel.requestToken = (status.value.get() as SingleString).value
                        }
            }
        }
    }
}
