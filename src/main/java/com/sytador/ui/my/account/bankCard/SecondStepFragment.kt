/*
 * Builds the second step of a bank card binding form as a code-built layout whose rows read from
 * and write to the shared viewModel. Which rows appear depends on the pay channel: ZhongJin,
 * PingAn personal or PingAn corporate. The first time the step becomes visible, it loads
 * certificate types from an endpoint chosen by channel. Both sending an auth code and binding
 * first pass checkReqParam. Sending stores a requestToken, which binding then requires on the
 * auth-code channels. Each request is dispatched to appStore, and its result is read through
 * fetchFinishObserve using the same method string.
 */
package com.sytador.ui.my.account.bankCard

import android.graphics.Color
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.fenlenor.dataBinding.DataBinder
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.subscribeOnNext
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.rx.life.bindLife
import com.fenlenor.validation.Validator
import com.fenlenor.validation.rule.idCard
import com.fenlenor.validation.rule.mobile
import com.sytador.Constants
import com.sytador.dialog.AreaChooseDialog
import com.sytador.dialog.SingleStringListDialog
import com.sytador.helper.applyPrimaryStyle
import com.sytador.helper.dp
import com.sytador.helper.loadingTextView
import com.sytador.helper.startAuthCodeCountdown
import com.sytador.helper.toast
import com.sytador.model.local.Canton
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.payment.BankBranchList
import com.sytador.protobuf.payment.BankCardType
import com.sytador.protobuf.payment.CertificateTypeMap
import com.sytador.protobuf.payment.PersonalAccountCreateForm
import com.sytador.protobuf.payment.PingAnBindBankAccountFirstForm
import com.sytador.store.NetworkAction
import com.sytador.store.appStore
import com.sytador.store.fetchFinishObserve
import com.sytador.ui.my.account.BankCardAddFragment
import com.sytador.widget.divider
import com.sytador.widget.formRowView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class SecondStepFragment : BankCardAddFragment.BaseStepFragment() {


    /**
     * Built once per fragment and reused; checkReqParam reads only the first element of each
     * validate result as the pass flag.
     */
    private val idCardValidator = Validator<String>().idCard()
    private val mobileValidator = Validator<String>().mobile()


    /**
     * Rows are added top to bottom in this order, and each conditional section is decided once
     * when the view is created, not re-evaluated when the viewModel changes later.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View = requireContext().run {
        verticalLayout {
            lparams(matchParent, matchParent)

            divider(true)
            showBankCardNameAndNoInputIfNeed()
            showBankCardInfo()

            divider(false)
            formRowView("证件类型") {
                setOnClickListener { chooseCardType() }
            }
            divider(false)
            titleEdit("证件号码", viewModel::certificateNo) {
                // Personal channels ask specifically for an ID card number, matching the ID-card
                // format check in checkReqParam.
                it.hint = if (isPersonal()) "请输入身份证号码" else "请输入证件号码"
            }
            divider(false)
            titleEdit("手机号码", viewModel::mobile) {
                it.inputType = InputType.TYPE_CLASS_PHONE
            }


            // cardType is read only here at creation time, so the expiry and CVN rows exist only
            // if the card was already a credit card when this view was built.
            if (viewModel.cardType == BankCardType.CreditCard) {
                divider(false)
                titleEdit("有效期", viewModel::maturityYear) {
                    it.hint = "示例：05-20"
                }
                divider(false)
                titleEdit("CVN号", viewModel::cvv2Code) {
                    it.inputType = InputType.TYPE_CLASS_NUMBER
                }
                divider(false)
            }

            showAuthCodeInput()

            button {
                applyPrimaryStyle()
                // PingAn corporate does not bind directly; bindAccount sends a small-amount
                // transfer request instead, hence the different label.
                text = if (viewModel.isPingAnCorporate()) "申请验证" else "确认绑定"
                setOnClickListener {
                    bindAccount()
                }
            }.lparams(matchParent, wrapContent) {
                horizontalMargin = 15.dp
                topMargin = 30.dp
            }
        }
    }

    /**
     * Only ZhongJin and PingAn personal get this row, and it is the only place edtAuth is
     * assigned; sendAuthCode, which uses edtAuth, is reachable only from the text view created
     * here.
     */
    private fun _LinearLayout.showAuthCodeInput() {
        if (shouldInputAuthCode()) {
            divider(false)
            linearLayout {
                backgroundColor = Color.WHITE
                gravity = Gravity.CENTER_VERTICAL
                leftPadding = 16.dp

                titleEdit("验证码", viewModel::authCode) {
                    edtAuth = it
                }.lparams(0, wrapContent) {
                    // Zero width with weight 1 lets the input take all space left after the
                    // divider and the send-code text.
                    weight = 1f
                }
                view {
                    backgroundColor = Constants.Color.divider
                }.lparams(1.dp, 22.dp) {
                    horizontalMargin = 8.dp
                }
                // The clicked text view is passed on so sendAuthCode can run its countdown on it.
                loadingTextView("获取验证码") {
                    sendAuthCode(it)
                }
            }.lparams(matchParent, wrapContent)
        }
    }


    //当需选择发卡银行时，只显示银行名称而不显示卡类型
    //当不需选择发卡银行时，显示卡类型
    private fun _LinearLayout.showBankCardInfo() {
        if (shouldDisplayBankCardType()) {
            formRowView("卡类型") {
                setOnClickListener { chooseCardType() }
            }
        } else if (shouldChooseBank()) {
            formRowView("银行名称") {
                setOnClickListener { chooseBank() }
            }
        }
        // The branch, area and clearing-number rows exist only for PingAn channels; ZhongJin
        // returns here after the card-type row.
        if (!shouldInputBankLinesNumber()) {
            return
        }
        verticalLayout {
            divider(false)
            // Kept as nullable locals so the binder lambda below can update rows created inside
            // the formRowView blocks.
            var branchRow: TextView? = null
            var areaRow: TextView? = null
            var linesNumberRow: TextView? = null
            formRowView("开户支行") {
                branchRow = this
                setOnClickListener { bankChoose(it) }
            }
            // The area row has a blank title; its visible text is the selected area's title, set
            // by the binder.
            formRowView(" ") {
                areaRow = this
                setOnClickListener { areaChoose() }
            }
            divider(false)
            formRowView("联行号") {
                linesNumberRow = this
            }

            // 视图模型变化时刷新支行、地区与联行号的显示
            DataBinder(this, viewModel.javaClass, viewModel).bind {
                branchRow?.text = viewModel.bankBranchName
                areaRow?.text = viewModel.bankArea.title
                linesNumberRow?.text = viewModel.bankBranchLinesNumber
            }
        }
    }

    //是否展示银行联行号哎输入等
    private fun shouldInputBankLinesNumber() = viewModel.isPingAn()

    //是否展示验证码输入
    private fun shouldInputAuthCode() = viewModel.isZhongJin() || viewModel.isPingAnPersonal()

    //是否需要选择发卡银行
    private fun shouldChooseBank() = viewModel.isPingAnCorporate()

    //是否展示卡类型
    private fun shouldDisplayBankCardType() = viewModel.isZhongJin() || viewModel.isPingAnPersonal()

    /**
     * Holder name and card number are typed in only for PingAn corporate; checkReqParam demands
     * them under the same condition.
     */
    private fun shouldInputBankCardNameAndNo() = viewModel.isPingAnCorporate()


    private fun _LinearLayout.showBankCardNameAndNoInputIfNeed() {
        if (shouldInputBankCardNameAndNo()) {
            titleEdit("持卡人", viewModel::ownerName) {
                it.hint = "请输入持卡人姓名"
            }
            divider(false)
            titleEdit("卡号", viewModel::cardNo) {
                it.hint = "请输入开户银行卡的卡号"
                it.inputType = InputType.TYPE_CLASS_NUMBER
            }
            divider(false)
        }
    }

    /**
     * The chosen index is mapped back into BankInfo.all, so the dialog rows and the stored
     * bankInfo stay aligned only while that list keeps its order.
     */
    private fun chooseBank() {
        SingleStringListDialog(requireActivity())
            .title("银行")
            .loadData {
                BankInfo.all
            }.getData { it.bankName }
            .show { dataIndex ->
                viewModel.bankInfo = BankInfo.all[dataIndex]
            }
    }

    /**
     * Shows the map's values and stores the key at the same index, relying on a map's keys and
     * values iterating in the same order; for example, with {A→"ID card", B→"passport"}, picking
     * row 1 stores B.
     */
    private fun chooseCardType() {
        SingleStringListDialog(requireActivity())
            .title("证件类型")
            .setData {
                viewModel.certificateTypeMap.values.toList()
            }.show { dataIndex ->
                viewModel.certificateType = viewModel.certificateTypeMap.keys.toList()[dataIndex]
            }
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // Title alignment and the certificate-type request run once, on the first time the step is
        // shown, not on later visibility changes.
        if (isFirstVisible) {
            titleViewAlign.align()
            loadCertificateType()
        }
    }

    private fun loadCertificateType() {
        // PINGAN sends "Personal" or "Corporate" based on args.isPersonal, CPCN sends no body, and
        // any other channel string throws at once.
        val reqAction = when (viewModel.args.payChannel) {
            "PINGAN" -> NetworkAction.RequestAction(
                "payment.pingAnBank.certificateTypeList",
                SingleString(
                    if (viewModel.args.isPersonal) "Personal" else "Corporate"
                ),
                CertificateTypeMap.ADAPTER
            )
            "CPCN" -> NetworkAction.RequestAction(
                "payment.cpcnFastPayment.certificateTypeList",
                null,
                CertificateTypeMap.ADAPTER
            )
            else -> throw IllegalArgumentException("支付渠道不合法：${viewModel.args.payChannel}")
        }

        appStore.dispatch(reqAction)
        fetchFinishObserve(reqAction.method)
                .takeUntilLifecycle(this)
                .subscribeOnNext {
                    // A failed fetch returns early and leaves the previous map and selection
                    // untouched.
                    ifSuccess() ?: return@subscribeOnNext
                    val data = getData<CertificateTypeMap>()
                    viewModel.certificateTypeMap = data.map
                    // The first key becomes the default certificate type; an empty map leaves
                    // certificateType unchanged.
                    data.map.keys.firstOrNull()?.let { viewModel.certificateType = it }
                }
    }

    // 依次校验，遇到第一项不合法时提示并返回 false
    private fun checkReqParam(): Boolean {
        // Every condition is evaluated when the list is built, but only the first true one is
        // shown; for example, a blank mobile reports "enter mobile" rather than a format error,
        // because the blank check comes first.
        listOf(
            (shouldInputBankCardNameAndNo() && viewModel.ownerName.isBlank()) to "请输入持卡人姓名",
            (shouldInputBankCardNameAndNo() && viewModel.cardNo.isBlank()) to "请输入卡号",
            (shouldChooseBank() && viewModel.bankInfo == Constants.Empty.bankInfo) to "请选择银行卡所属银行",
            (shouldInputBankLinesNumber() && viewModel.bankBranchName.isBlank()) to "请输入开户支行名称",
            (shouldInputBankLinesNumber() && viewModel.bankBranchLinesNumber.isBlank()) to "请输入联行号",
            viewModel.certificateNo.isBlank() to "请输入证件号码",
            (isPersonal() && !idCardValidator.validate(viewModel.certificateNo).first) to "身份证号码格式不正确",
            viewModel.mobile.isBlank() to "请输入手机号码",
            (!mobileValidator.validate(viewModel.mobile).first) to "手机号码格式不正确",
            (viewModel.cardType == BankCardType.CreditCard && viewModel.maturityYear.isBlank()) to "请输入信用卡有效期",
            (viewModel.cardType == BankCardType.CreditCard && viewModel.cvv2Code.isBlank()) to "请输入信用卡CVN号"
        ).forEach {
            val (isError, msg) = it
            if (isError) {
                toast(msg)
                return false
            }
        }
        return true
    }

    /**
     * Only these channels get the ID-card format check and the ID-card hint.
     */
    private fun isPersonal(): Boolean {
        return viewModel.isPingAnPersonal() || viewModel.isZhongJin()
    }


    //中金获取认证验证码
    private fun getZhongJinAuthCodeReqAction(): NetworkAction.RequestAction<*, *> =
            NetworkAction.RequestAction(
                "payment.cpcnFastPayment.sendBindVerifyCode",
                PersonalAccountCreateForm.Builder()
                    .ownerName(viewModel.ownerName)
                    .cardNo(viewModel.cardNo)
                    .bankInfo(viewModel.bankInfo)
                    .cardType(viewModel.cardType)
                    .certificateType(viewModel.certificateType)
                    .certificateNo(viewModel.certificateNo)
                    .maturityYear(viewModel.maturityYear)
                    .cvv2Code(viewModel.cvv2Code)
                    .mobile(viewModel.mobile)
                    .build(),
                SingleString.ADAPTER
            )


    //根据填写的信息生成平安银行绑卡表单
    private fun getPingAnBindBankAccountFirstForm(): PingAnBindBankAccountFirstForm =
            PingAnBindBankAccountFirstForm.Builder()
                .memberId(viewModel.args.memberIdOrDefault(""))
                .accountName(viewModel.ownerName)
                .accountNo(viewModel.cardNo)
                .certificateType(viewModel.certificateType)
                .certificateNo(viewModel.certificateNo)
                .bankId(viewModel.bankInfo.bankId)
                .bankBranchName(viewModel.bankBranchName)
                .bankBranchLinesNumber(viewModel.bankBranchLinesNumber)
                .mobile(viewModel.mobile)
                .cardType(viewModel.cardType)
                .maturityYear(viewModel.maturityYear)
                .cvv2Code(viewModel.cvv2Code)
                .build()

    /**
     * Reuses the same form that PingAn corporate sends in bindAccount, with the personal
     * verify-code endpoint.
     */
    private fun getPingAnPersonalAuthCodeReqAction(): NetworkAction.RequestAction<*, *> =
            NetworkAction.RequestAction(
                "payment.pingAnBank.sendVerifyCodeForBindPersonalAccount",
                getPingAnBindBankAccountFirstForm(),
                SingleString.ADAPTER
            )


    //选择地区
    private fun areaChoose() {
        AreaChooseDialog(requireActivity())
            .finishPredicate {
                // The area dialog may complete only when the chosen area's depth() is at least 1.
                it.depth() >= 1
            }.show { _, data ->
                viewModel.bankArea = data
            }
    }

    /**
     * Assigned only in showAuthCodeInput, so reading it on a channel without the auth-code row
     * would fail.
     */
    private lateinit var edtAuth: EditText

    //选择银行开户支行
    private fun bankChoose(view: View) {
        // Branch lookup needs both a bank and an area; the Empty and Canton.empty sentinels mean
        // nothing has been picked yet.
        if (viewModel.bankInfo == Constants.Empty.bankInfo) {
            toast("请选择银行")
            return
        }
        if (viewModel.bankArea == Canton.empty) {
            toast("请先选择开户行所在城市")
            return
        }

        // The row is disabled while the request is in flight, which blocks repeat taps, and it is
        // re-enabled on any result, success or not.
        view.isEnabled = false
        appStore.dispatch(NetworkAction.RequestAction(
            "payment.common.regionBankBranchList",
            ListString(listOf(
                viewModel.bankInfo.bankId.toString(),
                viewModel.bankArea.id.toString(),
                ""
            )),
            BankBranchList.ADAPTER,
            false
        ))
        fetchFinishObserve("payment.common.regionBankBranchList")
                .bindLife(this)
                .subscribe {
                    view.isEnabled = true
                    ifSuccess() ?: return@subscribe
                    // The dialog indexes back into this same captured list, so name and clearing
                    // number always come from the same branch.
                    val branches = getData<BankBranchList>().list
                    SingleStringListDialog(requireActivity())
                        .title("开户支行")
                        .setData {
                            branches.map { it.bankBranchName }
                        }.show { dataIndex ->
                            viewModel.bankBranchName = branches[dataIndex].bankBranchName
                            viewModel.bankBranchLinesNumber = branches[dataIndex].bankBranchLinesNumber
                        }
                }

    }

    //发送验证码
    private fun sendAuthCode(view: TextView) {
        // Validation runs before any countdown starts, so an invalid form neither sends a code nor
        // locks the button.
        if (!checkReqParam()) {
            return
        }

        // PingAn corporate has no auth-code row, so reaching the else branch means the channel is
        // not one this row supports.
        val reqAction: NetworkAction.RequestAction<*, *> = when {
            viewModel.isZhongJin() -> getZhongJinAuthCodeReqAction()
            viewModel.isPingAnPersonal() -> getPingAnPersonalAuthCodeReqAction()
            else -> throw IllegalArgumentException("参数错误：${viewModel.args.payChannel}")
        }

        // The request is dispatched from inside the callback given to startAuthCodeCountdown, not
        // immediately on click.
        view.startAuthCodeCountdown {
            appStore.dispatch(reqAction)
            fetchFinishObserve(reqAction.method)
                    .bindLife(this@SecondStepFragment)
                    .subscribe {
                        ifSuccess() ?: return@subscribe
                        // The returned token is what bindAccount later requires, and what it sends
                        // with the code on the auth-code channels.
                        viewModel.requestToken = getData<SingleString>().value
                        edtAuth.requestFocus()
                    }
        }

    }

    //绑定账户
    private fun bindAccount() {
        // Form fields are checked first, then the token, then the code, so a user who never
        // requested a code is told to fetch one rather than to type one.
        if (!checkReqParam()) return
        if (shouldInputAuthCode() && viewModel.requestToken.isBlank()) {
            toast("请先获取验证码")
            return
        }
        if (shouldInputAuthCode() && viewModel.authCode.isBlank()) {
            toast("请输入验证码")
            return
        }

        // ZhongJin sends [token, code], PingAn personal sends [memberId, token, code], and PingAn
        // corporate sends the full account form with no code.
        val reqAction: NetworkAction.RequestAction<*, *> = when {
            viewModel.isZhongJin() -> NetworkAction.RequestAction(
                "payment.cpcnFastPayment.bindPersonalAccount",
                ListString(listOf(viewModel.requestToken, viewModel.authCode)),
                null,
                true
            )

            viewModel.isPingAnPersonal() -> NetworkAction.RequestAction(
                "payment.pingAnBank.checkAndBindPersonalAccount",
                ListString(
                    listOf(
                        viewModel.args.memberIdOrDefault(""),
                        viewModel.requestToken,
                        viewModel.authCode
                    )
                ),
                null,
                true
            )

            viewModel.isPingAnCorporate() -> NetworkAction.RequestAction(
                "payment.pingAnBank.sendSmallAmountForBindCorporateAccount",
                getPingAnBindBankAccountFirstForm(),
                SingleString.ADAPTER,
                true
            )
            else -> throw IllegalArgumentException("参数错误：${viewModel.args.payChannel}")
        }
        appStore.dispatch(reqAction)
        fetchFinishObserve(reqAction.method)
                .observeOn(AndroidSchedulers.mainThread())
                .bindLife(this)
                .subscribe {
                    ifSuccess() ?: return@subscribe
                    // Corporate stays on this screen, since binding completes only after the small
                    // transfer, while the other channels are bound and close the activity.
                    if (viewModel.isPingAnCorporate()) {
                        toast("已经发送小额打款，请留意短信通知")
                    } else {
                        toast("绑定成功")
                        requireActivity().finish()
                    }
                }

    }
}
