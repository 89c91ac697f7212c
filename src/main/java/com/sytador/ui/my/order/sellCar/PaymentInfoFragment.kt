package com.sytador.ui.my.order.sellCar

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.PaymentInfoRoutes
import com.sytador.Constants
import com.sytador.helper.showToast
import com.sytador.layout.titleBar
import com.sytador.protobuf.carOrder.SellCarOrderDetail
import com.sytador.protobuf.carOrder.SellCarOrderReceiptAcountSetting
import com.sytador.protobuf.carOrder.`SellCarOrderReceiptAcountSetting$Builder`
import com.sytador.protobuf.common.SingleString
import com.sytador.protobuf.cooperation.CorporateAccount
import com.sytador.protobuf.cooperation.CorporateAccountList
import com.sytador.protobuf.cooperation.PersonalAccount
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

class PaymentInfoFragment : VisibilityAwareFragment() {

    /**
     * Scoped to the activity, so every fragment in the same activity gets this instance, and
     * values chosen elsewhere show up here.
     */
    internal val paymentInfoVM: PaymentInfoViewModel by lazy { ViewModelProviders.of(requireActivity()).get(PaymentInfoViewModel::class.java) }
    /**
     * Looked up on first use only, when an account row is tapped.
     */
    internal val parentNav: FragmentTask by lazy { NavManager.findParentNav(this) }

    internal lateinit var orderID: String

    override fun onNewArguments(args: Bundle?) {
        super.onNewArguments(args)
        args?.let {
            val routeArgs = PaymentInfoRoutes.args(it)
            // A missing orderID fails at once; a null Bundle leaves orderID unset instead.
            this.orderID = routeArgs.bundle.getString("orderID") ?: throw NullPointerException("必要参数 orderID 未赋值")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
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
                it.txtRight("保存") {
                    submit()
                }
            }
            divider(true)
            titleTextView("应收总额") {
                rightView {
                    gravity = Gravity.END
                    val model = paymentInfoVM
                    ViewModelBinding(this, model.javaClass, model).configureLiveData {
                        // One-way binding, so the text follows totalMoney whenever the view model
                        // changes it.
                        it.property(paymentInfoVM::totalMoney) { b ->
                            b.setConverter { value: Long -> value.toString() }
                            b.setSetter { view: TextView, text: String -> view.text = text }
                        }
                    }
                }
            }
            divider(false).lparams(wrapContent, wrapContent) {
                horizontalMargin = dp(15)
            }
            titleTextView("已收定金") {
                rightView {
                    gravity = Gravity.END
                    val model = paymentInfoVM
                    ViewModelBinding(this, model.javaClass, model).configureLiveData {
                        it.property(paymentInfoVM::depositMoney) { b ->
                            b.setConverter { value: Long -> value.toString() }
                            b.setSetter { view: TextView, text: String -> view.text = text }
                        }
                    }
                }
            }
            divider(false).lparams(wrapContent, wrapContent) {
                horizontalMargin = dp(15)
            }
            titleTextView("应付尾款") {
                rightView {
                    gravity = Gravity.END
                    val model = paymentInfoVM
                    ViewModelBinding(this, model.javaClass, model).configureLiveData {
                        it.property(paymentInfoVM::lastMoney) { b ->
                            b.setConverter { value: Long -> value.toString() }
                            b.setSetter { view: TextView, text: String -> view.text = text }
                        }
                    }
                }
            }
            divider(true)
            titleTextView("收款公户帐号") {
                rightView {
                    gravity = Gravity.END
                    val model = paymentInfoVM
                    ViewModelBinding(this, model.javaClass, model).configureLiveData {
                        // Shows the chosen account's id; the empty placeholder's id shows until
                        // one is picked.
                        it.property(paymentInfoVM::corporateAccount) { b ->
                            b.setConverter { value: CorporateAccount -> value.accountId.toString() }
                            b.setSetter { view: TextView, text: String -> view.text = text }
                        }
                    }
                }
                setOnClickListener {
                    FragmentTask.navigateToName(parentNav, "user/account/corporate/choose")
                }
            }
            divider(false).lparams(wrapContent, wrapContent) {
                horizontalMargin = dp(15)
            }
            // Typed input is pushed into corporateMoney; the amount is in units of ten thousand,
            // as the label says.
            titleEditView("收款金额（万）") {
                editView {
                    val model = paymentInfoVM
                    ViewModelBinding(this, model.javaClass, model).configureProperty {
                        // The parsed amount arrives as a Double (or -1), so it is narrowed to Long.
                        it.property<Long>(model::corporateMoney) { b -> b.setObservableSource { v: EditText -> DebouncedAmountInput(v).map { (it as Number).toLong() } } }
                    }
                }
            }
            divider(false).lparams(wrapContent, wrapContent) {
                horizontalMargin = dp(15)
            }
            titleTextView("收款个人帐号") {
                rightView {
                    gravity = Gravity.END
                    val model = paymentInfoVM
                    ViewModelBinding(this, model.javaClass, model).configureLiveData {
                        it.property(paymentInfoVM::personalAccount) { b ->
                            b.setConverter { value: PersonalAccount -> value.accountId.toString() }
                            b.setSetter { view: TextView, text: String -> view.text = text }
                        }
                    }
                }
                setOnClickListener {
                    FragmentTask.navigateToName(parentNav, "user/account/bankCard/choose")
                }
            }
            divider(false).lparams(wrapContent, wrapContent) {
                horizontalMargin = dp(15)
            }
            // Same as the corporate field, but writing personalMoney.
            titleEditView("收款金额（万）") {
                editView {
                    val model = paymentInfoVM
                    ViewModelBinding(this, model.javaClass, model).configureProperty {
                        // The parsed amount arrives as a Double (or -1), so it is narrowed to Long.
                        it.property<Long>(model::personalMoney) { b -> b.setObservableSource { v: EditText -> DebouncedAmountInput(v).map { (it as Number).toLong() } } }
                    }
                }
            }
            divider(false).lparams(wrapContent, wrapContent) {
                horizontalMargin = dp(15)
            }
            titleTextView("预估开票金额（万）") {
                rightView {
                    gravity = Gravity.END
                    val model = paymentInfoVM
                    ViewModelBinding(this, model.javaClass, model).configureLiveData {
                        it.property(paymentInfoVM::invoiceMoney) { b ->
                            b.setConverter { value: Long -> value.toString() }
                            b.setSetter { view: TextView, text: String -> view.text = text }
                        }
                    }
                }
            }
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
        // Requests are sent only on the first visibility, so coming back to this page does not
        // fetch the lists or the order again.
        if (isFirstVisible) {
            store.dispatch(NetworkAction.RequestAction("cooperation.fastPayment.personalAccount.list", null, PersonalAccountList.ADAPTER, false))
            store.dispatch(NetworkAction.RequestAction("cooperation.payment.corporateAccountList", null, CorporateAccountList.ADAPTER, false))
            // orderID must already be set by onNewArguments, otherwise this line throws
            // UninitializedPropertyAccessException.
            store.dispatch(NetworkAction.RequestAction("order.sellCarOrder.detail", SingleString(orderID), SellCarOrderDetail.ADAPTER, false))
        }
    }

    private fun submit() {
        // An account is required only when its amount is above zero, so either side may be left
        // empty if the other covers the whole balance.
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
        // The two amounts must add up exactly to the outstanding balance, e.g. 6 + 4 passes for a
        // balance of 10, while 6 + 3 stops here.
        if (paymentInfoVM.corporateMoney + paymentInfoVM.personalMoney != paymentInfoVM.lastMoney) {
            showToast("请设置公户及私户帐号收款金额")
            return
        }
        // An unchosen account is still sent, carrying the empty placeholder's accountId, whenever
        // its amount is zero or below.
        val req = `SellCarOrderReceiptAcountSetting$Builder`()
                .orderId(orderID)
                .firstAccountId(paymentInfoVM.corporateAccount.accountId)
                .firstFundsAmount(paymentInfoVM.corporateMoney)
                .secondAccountId(paymentInfoVM.personalAccount.accountId)
                .secondFundsAmount(paymentInfoVM.personalMoney)
                .invoiceMoneyAmount(paymentInfoVM.invoiceMoney)
                .build()
        // takeOne closes the page on the first finish event only, and the lifecycle binding drops
        // the subscription so onBackPressed is not called after the fragment is gone.
        store.dispatch(NetworkAction.RequestAction("order.sellCarOrder.lastFundAccountsSetting", req, SellCarOrderDetail.ADAPTER, true))
        fetchFinishObserve("order.sellCarOrder.lastFundAccountsSetting")
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    requireActivity().onBackPressed()
                }
    }

}
