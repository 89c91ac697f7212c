/*
 * Shows the payment details for one order in one of three modes: deposit, first fund or last fund.
 * onNewArguments picks the mode from the route path. It must run before onCreateView, because the
 * view reads payType and the lateinit payMode while it is being built. Each time the fragment
 * becomes visible, loadPayInfo sends the mode's network request and takes its first finish event.
 * The result goes into payItems and amountTotal, whose bindings redraw the item rows and the total
 * row. A failed fetch shows an error and goes back; only deposit mode gets a pay button, which
 * opens PayDepositDialog.
 */
package com.sytador.ui.my.order

import android.graphics.Color
import io.reactivex.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.extensions.ptToPx
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.ArgumentUtils
import com.fenlenor.fetch.FetchStatus
import com.sytador.Constants
import com.sytador.dialog.PayDepositDialog
import com.sytador.helper.callPhone
import com.sytador.helper.formatPrice
import com.sytador.helper.showError
import com.sytador.helper.styleButton
import com.sytador.helper.textView
import com.sytador.helper.updateValue
import com.sytador.layout.titleBar
import com.sytador.protobuf.carOrder.BuyCarOrderFundPortion
import com.sytador.protobuf.common.ListLong
import com.sytador.protobuf.common.SingleString
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.widget.divider
import com.sytador.widget.titleTextView
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.space
import org.jetbrains.anko.verticalLayout

/**
 * Which title, tip text and footer appear is fixed when the view is built, so payType has to be
 * set by then.
 */
class PayFragment : VisibilityAwareFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return with(requireContext()) {
            verticalLayout {
                layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
                setBackgroundColor(Constants.Color.pageBackground)
                gravity = Gravity.CENTER_HORIZONTAL

                titleBar {
                    // Any payType other than 0 or 1 gets the third title, so the last-fund route
                    // (2) takes the else branch.
                    title = (when (payType) {
                        0 -> "支付定金"
                        1 -> "支付首款"
                        else -> "支付尾款"
                    })
                    enableGoBack {
                        requireActivity().onBackPressed()
                    }
                }

                divider(true)

                verticalLayout {
                    setBackgroundColor(Color.WHITE)
                    // Every new map posted to payItems clears this container and rebuilds it, so
                    // rows from an earlier load never pile up.
                    ViewModelBinding(this, payItems.javaClass, payItems).configureLiveData {
                        it.liveData(payItems) { b ->
                            b.setSetter { layout: _LinearLayout, items: Map<String, String> ->
                                layout.removeAllViews()
                                with(layout) {
                                    // Rows follow the map's iteration order, with a divider before
                                    // every row except the first: three entries give three rows
                                    // and two dividers, and an empty map leaves the container
                                    // empty.
                                    items.entries.forEachIndexed { index, (title, price) ->
                                        if (index != 0) {
                                            divider(false).lparams(width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT) {
                                                horizontalMargin = 15.ptToPxInt
                                            }
                                        }
                                        titleTextView(title) {
                                            rightView {
                                                gravity = Gravity.END
                                                text = price
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                verticalLayout {
                    divider(false).lparams(width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT) {
                        horizontalMargin = 15.ptToPxInt
                    }

                    // These are assigned inside the titleView and rightView blocks, which run
                    // here, before the amountTotal binding below is set up. The setter can
                    // therefore use them even if amountTotal already holds a value.
                    lateinit var txtName: TextView
                    lateinit var txtValue: TextView
                    titleTextView("") {
                        titleView {
                            txtName = this
                            textSize = Constants.TextSize.amount
                        }
                        rightView {
                            txtValue = this
                            textSize = Constants.TextSize.amount
                            setTextColor(Constants.Color.amountText)
                            gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        }
                    }

                    // An amount of zero or less hides the whole block, divider included. The texts
                    // change only for positive amounts, so a hidden row still holds its old text.
                    ViewModelBinding(this, amountTotal.javaClass, amountTotal).configureLiveData {
                        it.liveData(amountTotal) { b ->
                            b.setSetter { layout: _LinearLayout, (name, amount): Pair<String, Long> ->
                                layout.visibility = if (amount > 0) View.VISIBLE else View.GONE
                                if (amount > 0) {
                                    txtName.text = name
                                    txtValue.text = "${formatPrice(amount)}元"
                                }
                            }
                        }
                    }
                }

                divider(true)

                titleTextView("支付方式") {
                    rightView {
                        gravity = Gravity.END
                        // payMode is lateinit and set only in onNewArguments, so building the view
                        // before a matching route has arrived throws
                        // UninitializedPropertyAccessException.
                        text = payMode
                    }
                }

                textView {
                    setSingleLine(false)
                    setTextColor(Constants.Color.tipText)
                    gravity = Gravity.CENTER_HORIZONTAL
                    setLineSpacing(8f.ptToPx, 1f)
                    val builder = StringBuilder()
                    // The first tip line is added only in deposit mode; the second line is always
                    // shown.
                    if (payType == 0) {
                        builder.append("剩余款项需通过电脑版支付\n")
                    }
                    text = builder.append("如有疑问请随时拨打客服电话").toString()
                }.lparams(width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT) {
                    topMargin = 30.ptToPxInt
                }

                textView {
                    setTextColor(Constants.Color.phoneText)
                    gravity = Gravity.CENTER_HORIZONTAL
                    // With no customer service number in the global settings the text is empty,
                    // but a click still passes that empty string to callPhone.
                    val phoneNum = store.state.globalSetting.customerServiceTel ?: ""
                    text = phoneNum
                    setOnClickListener {
                        callPhone(requireActivity(), phoneNum)
                    }
                }

                // The weighted spacer takes the leftover height and pushes the pay bar to the
                // bottom; the other modes show no pay button.
                if (payType == 0) {
                    space {
                    }.lparams(width = ViewGroup.LayoutParams.WRAP_CONTENT, height = 0) {
                        weight = 1f
                    }

                    linearLayout {
                        setBackgroundColor(Color.WHITE)

                        button("支付") {
                            styleButton(this)
                            setOnClickListener {
                                // Before the load finishes, the dialog gets amount 0 and the
                                // default needPayPassword of false.
                                PayDepositDialog(orderID, amountTotal.value?.second
                                        ?: 0L, needPayPassword, parentNav).show(requireActivity())
                            }
                        }.lparams(width = matchParent, height = ViewGroup.LayoutParams.WRAP_CONTENT) {
                            horizontalMargin = 15.ptToPxInt
                            verticalMargin = 12.ptToPxInt
                        }
                    }.lparams(width = matchParent, height = ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
        }
    }

    /**
     * Ordered map from row title to formatted price, filled by the load methods and drawn by the
     * binding in onCreateView.
     */
    val payItems = MutableLiveData<Map<String, String>>()

    /**
     * Pair of total label and amount; the pay button also reads the amount from here.
     */
    val amountTotal = MutableLiveData<Pair<String, Long>>()

    // 0: deposit, 1: first fund, 2: last fund
    var payType: Int = 0
        /**
         * Changed only by onNewArguments, which matches it to the route.
         */
        private set

    var orderID: String = ""
        private set

    private lateinit var payMode: String

    /**
     * Only the deposit response sets this; other modes leave it unchanged.
     */
    var needPayPassword = false

    override fun onNewArguments(args: Bundle?) {
        super.onNewArguments(args)
        // With null args the defaults remain: payType 0, an empty orderID, and payMode still
        // unset.
        if (args != null) {
            when (ArgumentUtils.pathOf(args)) {
                "user/pay/deposit" -> {
                    payType = 0
                    orderID = args.getString("orderID", "")
                    // payType was set on the previous line, so deposit always gets the first text
                    // and the two fund routes get the second.
                    payMode = if (payType == 0) "快捷支付" else "请登录电脑版支付"
                }
                "user/pay/firstFund" -> {
                    payType = 1
                    orderID = args.getString("orderID", "")
                    payMode = if (payType == 0) "快捷支付" else "请登录电脑版支付"
                }
                "user/pay/lastFund" -> {
                    payType = 2
                    orderID = args.getString("orderID", "")
                    payMode = if (payType == 0) "快捷支付" else "请登录电脑版支付"
                }
                else -> {
                    // Any other route path fails right away instead of showing a page with no
                    // mode.
                    throw IllegalArgumentException()
                }

            }
        }
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // The info is reloaded on every visible transition, not just the first one.
        if (visible) {
            loadPayInfo()
        }
    }

    private fun loadPayInfo() {
        // Any value outside 0 to 2 loads nothing.
        when (payType) {
            0 -> loadDepositPayInfo()
            1 -> loadFirstFundPayInfo()
            2 -> loadLastFundPayInfo()
        }
    }

    private fun loadDepositPayInfo() {
        // The order ID is sent as a SingleString, and the reply is decoded as a ListLong.
        store.dispatch(NetworkAction.RequestAction("order.buyCarOrder.depositPaymentDetailQuery", SingleString(orderID), ListLong.ADAPTER, false))
        // takeOne keeps only the first finish event for this key. observeOn moves handling to the
        // main thread, which the LiveData and the dialog need. takeUntilLifecycle ends the
        // subscription with the fragment.
        fetchFinishObserve("order.buyCarOrder.depositPaymentDetailQuery")
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .subscribeBy {
                    // status 3 marks a failed fetch
                    if (it.status == FetchStatus.FETCH_FAIL) {
                        showError(it.error.orNull() as? Throwable, "定金信息获取失败")
                        // Leaving the page keeps it from showing empty or stale amounts after a
                        // failure.
                        parentNav.handleBackPress()
                        return@subscribeBy
                    }

                    (it.value.get() as ListLong).let {
                        // The reply must hold at least two numbers: index 0 is the deposit amount,
                        // and index 1 equal to 1 means a payment password is needed. For [50000,
                        // 1], one row shows formatPrice(50000), the total is 50000, and
                        // needPayPassword becomes true.
                        val depositAmount = it.list[0]
                        updateValue(payItems, mapOf(
                                "定金金额" to formatPrice(depositAmount)
                        ))
                        // Any value other than 1 at index 1 clears the password requirement.
                        needPayPassword = it.list[1] == 1L
                        // The total row and the pay button both use the unformatted amount.
                        updateValue(amountTotal, "应付金额" to depositAmount)
                    }
                }
    }

    private fun loadFirstFundPayInfo() {
        store.dispatch(NetworkAction.RequestAction("order.buyCarOrder.firstFundsDetailQuery", SingleString(orderID), BuyCarOrderFundPortion.ADAPTER, false))
        fetchFinishObserve("order.buyCarOrder.firstFundsDetailQuery")
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .subscribeBy {
                    // status 3 marks a failed fetch
                    if (it.status == FetchStatus.FETCH_FAIL) {
                        showError(it.error.orNull() as? Throwable, "首款信息获取失败")
                        parentNav.handleBackPress()
                        return@subscribeBy
                    }

                    (it.value.get() as BuyCarOrderFundPortion).let {
                        // A null portionList gives an empty map and so no rows. If two portions
                        // share a fundName, toMap keeps the later value, so one row shows instead
                        // of two.
                        updateValue(payItems, it.portionList?.map {
                            it.fundName to it.fundValue
                        }?.toMap() ?: mapOf())
                        // The server supplies both the label and the amount, so a total of zero or
                        // less hides the total row.
                        updateValue(amountTotal, it.amountName to it.amountTotal)
                    }
                }
    }

    private fun loadLastFundPayInfo() {
        // Same flow as the first-fund load; only the request key and the error text are different.
        store.dispatch(NetworkAction.RequestAction("order.buyCarOrder.lastFundDetailQuery", SingleString(orderID), BuyCarOrderFundPortion.ADAPTER, false))
        fetchFinishObserve("order.buyCarOrder.lastFundDetailQuery")
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .subscribeBy {
                    // status 3 marks a failed fetch
                    if (it.status == FetchStatus.FETCH_FAIL) {
                        showError(it.error.orNull() as? Throwable, "尾款信息获取失败")
                        parentNav.handleBackPress()
                        return@subscribeBy
                    }

                    (it.value.get() as BuyCarOrderFundPortion).let {
                        updateValue(payItems, it.portionList?.map {
                            it.fundName to it.fundValue
                        }?.toMap() ?: mapOf())
                        updateValue(amountTotal, it.amountName to it.amountTotal)
                    }
                }
    }

    /**
     * Lazy, so the parent navigation is looked up on first use, on a failed load or on a pay
     * click, once the fragment is attached.
     */
    val parentNav: FragmentTask by lazy { NavManager.findParentNav(this) }
}
