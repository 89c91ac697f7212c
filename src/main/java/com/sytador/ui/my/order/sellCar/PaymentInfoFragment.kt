/*
 * Shows a form for how the remaining payment of a sell-car order is received: an amount to a
 * corporate account, an amount to a personal account, and an estimated invoice amount. The route
 * arguments supply orderID before the page is shown. The first time the page becomes visible, it
 * dispatches three store requests: personal accounts, corporate accounts and the order detail.
 * Rows are built by helper classes that receive this fragment or its view model. Saving checks the
 * view model's amounts and accounts, then dispatches the setting request and handles its finish
 * once.
 */
package com.sytador.ui.my.order.sellCar

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.PaymentInfoRoutes
import com.sytador.Constants
import com.sytador.helper.showToast
import com.sytador.layout.titleBar
import com.sytador.protobuf.carOrder.SellCarOrderDetail
import com.sytador.protobuf.carOrder.SellCarOrderReceiptAcountSetting
import com.sytador.protobuf.carOrder.`SellCarOrderReceiptAcountSetting$Builder`
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.cooperation.CorporateAccountList
import com.sytador.protobuf.cooperation.PersonalAccountList
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.viewModel.PaymentInfoViewModel
import com.sytador.widget.divider
import com.sytador.widget.titleEditView
import com.sytador.widget.titleTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Extends the visibility-aware base so the data requests can wait until the page is first shown,
 * rather than running when the view is created.
 */
class PaymentInfoFragment : VisibilityAwareFragment() {

    /**
     * Scoped to this fragment and given its orderID; the accounts chosen elsewhere reach it through
     * the store's last-used account IDs.
     */
    internal val paymentInfoVM: PaymentInfoViewModel by lazy(PaymentInfoViewModelProvider(this))
    /**
     * Looked up on first use only, when an account row is tapped.
     */
    internal val parentNav: FragmentTask by lazy(ParentNavProvider(this))

    /**
     * Set only in onNewArguments and read by onVisibilityChanged and submit, so those calls throw
     * if arguments never arrived.
     */
    internal lateinit var orderID: String

    override fun onNewArguments(args: Bundle?) {
        super.onNewArguments(args)
        args?.let {
            val routeArgs = PaymentInfoRoutes.args(it)
            // A null bundle leaves orderID unset, while a bundle without orderID fails right away
            // with a NullPointerException.
            this.orderID = routeArgs.bundle.getString("orderID") ?: throw NullPointerException("必要参数 orderID 未赋值")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is built in code, and children appear top to bottom in the order they are
        // added here.
        return requireContext().verticalLayout {
            backgroundColor = Color.WHITE
            lparams(matchParent, matchParent)
            titleBar {
                it.title = "收款信息"
                it.enableGoBack {
                    requireActivity().onBackPressed()
                }
                it.initTxtRight {
                }
                // The right-hand title button is the only path to submit.
                it.txtRight("保存") {
                    submit()
                }
            }
            divider(true)
            titleTextView("应收总额", PaymentInfoRightViewInit(this@PaymentInfoFragment))
            divider(false).lparams(wrapContent, wrapContent) {
                horizontalMargin = dp(15)
            }
            titleTextView("已收定金") {
                rightView {
                    gravity = Gravity.END
                    val model = paymentInfoVM
                    // Binds rightView to the view model's deposit property, so the shown text
                    // follows that live data.
                    ViewModelBinding(this, model.javaClass, model).configureLiveData {
                        it.property(PaymentInfoDepositMoneyProperty(model), block = PaymentInfoDepositMoneyLayout())
                    }
                }
            }
            divider(false).lparams(wrapContent, wrapContent) {
                horizontalMargin = dp(15)
            }
            titleTextView("应付尾款", PaymentInfoRightViewLambda(this@PaymentInfoFragment))
            divider(true)
            titleTextView("收款公户帐号", PaymentInfoArrowLambda(this@PaymentInfoFragment))
            divider(false).lparams(wrapContent, wrapContent) {
                horizontalMargin = dp(15)
            }
            titleEditView("收款金额（万）", PaymentInfoEditLambda(this@PaymentInfoFragment))
            divider(false).lparams(wrapContent, wrapContent) {
                horizontalMargin = dp(15)
            }
            titleTextView("收款个人帐号", PaymentInfoBankCardLambda(this@PaymentInfoFragment))
            divider(false).lparams(wrapContent, wrapContent) {
                horizontalMargin = dp(15)
            }
            titleEditView("收款金额（万）", PaymentInfoInputLambda(this@PaymentInfoFragment))
            divider(false).lparams(wrapContent, wrapContent) {
                horizontalMargin = dp(15)
            }
            titleTextView("预估开票金额（万）", PaymentInfoRegionLambda(this@PaymentInfoFragment))
            // fills the remaining height below the form
            view {
                backgroundColor = Constants.Color.backgroundColor()
            }.lparams(matchParent, 0) {
                weight = 1f
            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // isFirstVisible limits the requests to the first showing, so coming back to the page does
        // not fetch again.
        if (isFirstVisible) {
            store.dispatch(NetworkAction.RequestAction("cooperation.fastPayment.personalAccount.list", null, PersonalAccountList.ADAPTER, false))
            store.dispatch(NetworkAction.RequestAction("cooperation.payment.corporateAccountList", null, CorporateAccountList.ADAPTER, false))
            // The detail request is keyed by orderID, which must already be set by onNewArguments.
            store.dispatch(NetworkAction.RequestAction("order.sellCarOrder.detail", SingleString(orderID), SellCarOrderDetail.ADAPTER, false))
        }
    }

    private fun submit() {
        // An account is required only when its amount is positive, so a zero amount may keep the
        // empty placeholder account. The check uses equality with the Constants.Empty value.
        if (paymentInfoVM.corporateMoney > 0) {
            if (paymentInfoVM.corporateAccount == Constants.Empty.emptyCorporateAccount()) {
                showToast("请选择收款公户帐号")
                return
            }
        }
        if (paymentInfoVM.personalMoney > 0) {
            if (paymentInfoVM.personalAccount == Constants.Empty.emptyPersonalAccount()) {
                showToast("请选择收款个人帐号")
                return
            }
        }
        // The two amounts must add up exactly to the balance due. With lastMoney 10, corporate 6
        // and personal 4 pass, but corporate 6 and personal 3 stop here.
        if (paymentInfoVM.corporateMoney + paymentInfoVM.personalMoney != paymentInfoVM.lastMoney) {
            showToast("请设置公户及私户帐号收款金额")
            return
        }
        // The corporate account and amount are sent as the first pair and the personal ones as the
        // second. When an amount is zero, the empty account's accountId is sent with it.
        val req = `SellCarOrderReceiptAcountSetting$Builder`()
                .orderId(orderID)
                .firstAccountId(paymentInfoVM.corporateAccount.accountId)
                .firstFundsAmount(paymentInfoVM.corporateMoney)
                .secondAccountId(paymentInfoVM.personalAccount.accountId)
                .secondFundsAmount(paymentInfoVM.personalMoney)
                .invoiceMoneyAmount(paymentInfoVM.invoiceMoney)
                .build()
        // takeOne handles the first finish event only (a failure shows its error, a success closes
        // the page), and the lifecycle binding drops the subscription once the fragment is gone.
        store.dispatch(NetworkAction.RequestAction("order.sellCarOrder.lastFundAccountsSetting", req, SellCarOrderDetail.ADAPTER, true))
        fetchFinishObserve("order.sellCarOrder.lastFundAccountsSetting")
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(SubmitResultHandler(this))
    }

}
