/*
 * Builds a programmatic receipt-details screen for one sell-car order: a title bar, a scrolling
 * list of the deposit and final-payment receipts, and a confirm-receipt button at the bottom. The
 * order ID comes from route arguments in onNewArguments, which must run before onCreateView,
 * because onCreateView looks the order up in the shared store by that ID. Each receipt is rendered
 * by createFundItemView. The button dispatches a network action, watches for that action to
 * finish, and then either shows an error or hides itself.
 */
package com.sytador.ui.my.order.sellCar

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import com.fenlenor.extensions.dipToPx
import com.fenlenor.extensions.formatTime
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.PictureShowRoute
import com.fenlenor.route.ReceiptedFundsRoutes
import com.fenlenor.fetch.FetchStatus
import com.jakewharton.rxbinding3.view.preDraws
import com.sytador.Constants
import com.sytador.dialog.AlertDialog
import com.sytador.helper.CommonHelper
import com.sytador.layout.titleBar
import com.sytador.protobuf.carOrder.SellCarOrderDetail
import com.sytador.protobuf.carOrder.SellCarOrderReceiptedFundsItem
import com.sytador.protobuf.carOrder.`SellCarOrderReceiptedFundsItem$PaymentType` as PaymentType
import com.sytador.protobuf.carOrder.`SellCarOrderStageStatus$Status`
import com.sytador.protobuf.common.SingleString
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.widget.divider
import com.sytador.widget.pictureThumbView
import com.sytador.widget.titleTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.view

class ReceiptedFundsInfoFragment : VisibilityAwareFragment() {
  /**
   * Set only in onNewArguments. Reading it before that throws because it is lateinit.
   */
  private lateinit var orderID: String

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return with(requireContext()) {
      verticalLayout {
        layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
        setBackgroundColor(Color.WHITE)
        titleBar {
          it.title = "收款详情"
          it.enableGoBack { requireActivity().onBackPressed() }
        }
        // The store must already hold this order's detail, or the !! throws. This snapshot is
        // captured once, so the button's visibility and its click branch reflect the status at
        // view creation, not later store updates.
        val orderDetail = store.state.sellCarOrder.orderDetail[orderID]!!
        scrollView {
          isVerticalScrollBarEnabled = false
          overScrollMode = ScrollView.OVER_SCROLL_NEVER
          verticalLayout {
            orderDetail.depositReceipted?.run {
              // Inside run the receiver is the receipt group, so the label routes each row to the
              // inner layout rather than to that object.
              receiptedList?.forEach { this@verticalLayout.createFundItemView("定金", it) }
            }
            orderDetail.lastFundsPayment?.run {
              receiptedList?.forEach { this@verticalLayout.createFundItemView("尾款", it) }
            }
            // Weighted spacer that takes any height left over once the content's minimumHeight is
            // raised. For example, with 600px of rows in a 900px scroll view, the combined stream
            // below sets minimumHeight to 900 and this spacer fills the remaining 300px with the
            // background colour.
            view {
              setBackgroundColor(Constants.Color.background)
            }.lparams(width = matchParent, height = 0) {
              weight = 1f
            }
            // While the content is shorter than the scroll view, stretch it to the scroll view's height
            Observable.combineLatest(
                preDraws { true }.map { height }.filter { it > 0 },
                this@scrollView.preDraws { true }.map { this@scrollView.height }.filter { it > 0 },
                BiFunction<Int, Int, Int> { contentHeight, scrollHeight ->
                  if (contentHeight < scrollHeight) scrollHeight else 0
                })
                .filter { it > 0 }
                .distinctUntilChanged()
                .takeUntilDetach(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { minimumHeight = it }
          }.lparams(width = matchParent)
        }.lparams(width = matchParent, height = 0) {
          // A zero height plus weight 1 makes the scroll view take whatever height the title bar,
          // divider and button leave free.
          weight = 1f
        }
        divider(true)
        button {
          CommonHelper.styleButton(this)
          // The button is shown only while the order awaits deposit receipt or final-payment
          // confirmation. In every other status it is gone and cannot be clicked.
          visibility = if (orderDetail.orderStatus == `SellCarOrderStageStatus$Status`.WaitingReceiptDepositPayment ||
              orderDetail.orderStatus == `SellCarOrderStageStatus$Status`.WaitingConfirmedLastFundsPayment)
            View.VISIBLE else View.GONE
          setOnClickListener {
            // Any status other than awaiting deposit picks the final-payment action. While the
            // button is visible, that can only be WaitingConfirmedLastFundsPayment.
            val (actionName, dialogMessage) = if (orderDetail.orderStatus == `SellCarOrderStageStatus$Status`.WaitingReceiptDepositPayment) {
              "order.sellCarOrder.depositReceipted" to "确认已收到定金？"
            } else {
              "order.sellCarOrder.lastFundReceiptedRequest" to "确认已收到尾款？"
            }
            AlertDialog().message(dialogMessage)
                .leftButton("否")
                .rightButton("是") {
                  // The order ID is sent wrapped in SingleString, and the reply is decoded with
                  // the order-detail adapter.
                  store.dispatch(
                      NetworkAction.RequestAction(
                          actionName, SingleString(orderID), SellCarOrderDetail.ADAPTER, true
                      )
                  )
                  // Only the first finish event for this action name is taken. The subscription is
                  // dropped if the button detaches first.
                  fetchFinishObserve(actionName)
                      .takeOne()
                      .observeOn(AndroidSchedulers.mainThread())
                      .takeUntilDetach(this@button)
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribeBy {
                        // status 3: the request failed
                        if (it.status == FetchStatus.FETCH_FAIL) {
                          CommonHelper.showError(it.error.orNull() as? Throwable, "确认收款信息提交失败")
                        } else {
                          // Hiding the button on success stops a second confirmation being sent
                          // from this screen.
                          visibility = View.GONE
                        }
                      }
                }
                .show(requireActivity())
          }
          text = "确认收款"
        }.lparams(width = matchParent) {
          horizontalMargin = 15.dipToPx
          verticalMargin = 12.dipToPx
        }
      }
    }
  }

  /**
   * Appends one receipt's rows to the layout in a fixed order: divider, amount, transaction number
   * (non-offline only), account, method and time. For offline payments it then adds a screenshot
   * title and a thumbnail. The type label prefixes the amount and screenshot titles.
   */
  private fun _LinearLayout.createFundItemView(
      type: String,
      item: SellCarOrderReceiptedFundsItem
  ) {
    divider(true)
    titleTextView("${type}金额") {
      rightView {
        gravity = Gravity.END
        text = CommonHelper.formatPrice(item.amountTotal)
      }
    }
    // For non-offline payments, paymentEvidence is shown as text. For offline payments, the same
    // field is treated as a picture further down.
    if (item.paymentType != PaymentType.Offline)
      titleTextView("交易流水号") {
        rightView {
          gravity = Gravity.END
          text = item.paymentEvidence
        }
      }
    titleTextView("支付账号") {
      rightView {
        gravity = Gravity.END
        text = item.receiptAccount
      }
    }
    titleTextView("支付方式") {
      rightView {
        gravity = Gravity.END
        text = when (item.paymentType) {
          PaymentType.FastPayment -> "快捷支付"
          PaymentType.Online -> "在线支付"
          PaymentType.Offline -> "线下支付"
        }
      }
    }
    titleTextView("支付时间") {
      rightView {
        gravity = Gravity.END
        text = item.paymentTime.formatTime()
      }
    }
    if (item.paymentType == PaymentType.Offline) {
      CommonHelper.createCustomViewWithTitle(this, "${type}转账截图") {
        textSize = Constants.TextSize.label
      }.lparams {
        horizontalMargin = 15.dipToPx
        verticalMargin = 16.dipToPx
      }
      pictureThumbView {
        setPicture(item.paymentEvidence)
        setOnClickListener {
          // The viewer gets a one-element array, so start index 0 is the only valid one.
          PictureShowRoute.buildRequest("${type}转账截图", 0, arrayOf(item.paymentEvidence))
              .show(requireActivity())
        }
      }.lparams {
        horizontalMargin = 15.dipToPx
        bottomMargin = 16.dipToPx
      }
    }
  }

  /**
   * A null bundle is ignored and leaves orderID unset. A bundle without orderID throws
   * immediately.
   */
  override fun onNewArguments(args: Bundle?) {
    if (args != null) {
      orderID = ReceiptedFundsRoutes.args(args).bundle.getString("orderID")
          ?: throw NullPointerException("必要参数 orderID 未赋值")
    }
  }
}
