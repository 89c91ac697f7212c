/*
 * Shows the detail of one car order, either a buy-car or a sell-car order, and lets the user act
 * on it after confirming. onNewArguments reads orderID and the buyCar flag from the route bundle;
 * both must be set before orderDetailVM is first read, because that lazy view model picks its
 * class and copies orderID only once. The first time the fragment becomes visible, loadOrderDetail
 * dispatches the detail request. Each action method shows an AlertDialog and dispatches a
 * NetworkAction.RequestAction from its 是 handler. It then watches FetchState under that same
 * request name, takes the first finished status and reports it on the main thread, and stops
 * watching when the lifecycle ends.
 */
package com.sytador.ui.my.order

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.extensions.formatTime
import com.fenlenor.fetch.FetchState
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.CheckCarRoutes
import com.fenlenor.route.LogisticsRoutes
import com.fenlenor.route.OrderDetailRoutes
import com.fenlenor.route.ReceiptedFundsRoutes
import com.fenlenor.fetch.FetchStatus
import com.sytador.dialog.AlertDialog
import com.sytador.helper.showError
import com.sytador.helper.showToast
import com.sytador.layout.order.OrderDetailUI
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.protobuf.carOrder.SellCarOrderDetail
import com.sytador.protobuf.common.SingleString
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.getStore
import com.sytador.viewModel.order.BuyCarOrderDetailViewModel
import com.sytador.viewModel.order.OrderDetailViewModel
import com.sytador.viewModel.order.SellCarOrderDetailViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext

class OrderDetailFragment : VisibilityAwareFragment() {

  /**
   * Resolved on first use rather than at construction, because finding the parent navigator needs
   * the fragment placed in its hierarchy.
   */
  private val parentNav by lazy {
    NavManager.findParentNav(this)
  }

  /** 订单ID */
  private var orderID : String = ""
  /**
   * Selects between the buy-car and sell-car request names, adapters and view model; it stays true
   * until onNewArguments reads "buyCar".
   */
  private var isBuyCar: Boolean = true

  /**
   * Built once on first access, so later changes to orderID or isBuyCar never reach it.
   * onCreateView is its first reader here, so the arguments must have arrived by then.
   * ViewModelProviders scopes the instance to this fragment.
   */
  private val orderDetailVM by lazy {
    val viewModel: OrderDetailViewModel = if (isBuyCar)
      ViewModelProviders.of(this).get(BuyCarOrderDetailViewModel::class.java)
    else
      ViewModelProviders.of(this).get(SellCarOrderDetailViewModel::class.java)
    viewModel.orderID = orderID
    viewModel
  }

  /** 加载订单详情 */
  fun loadOrderDetail() {
    // The pair picks the request name and its protobuf adapter together; for example, isBuyCar
    // false gives "order.sellCarOrder.detail" with SellCarOrderDetail.ADAPTER.
    val (requestUrl, protoAdapter) =
      if (isBuyCar) "order.buyCarOrder.detail" to BuyCarOrderDetail.ADAPTER
      else "order.sellCarOrder.detail" to SellCarOrderDetail.ADAPTER
    // The fourth argument is false for this load and true for every user action below.
    getStore().dispatch(NetworkAction.RequestAction(
      requestUrl, SingleString(orderID), protoAdapter, false
    ))
    // Statuses are watched under the request name just dispatched. fetchFinishObserve keeps only
    // finished states, and takeOne ends the stream after the first of them, so each call handles
    // one result.
    FetchState.observeStatuses(requestUrl)
      .filter(fetchFinishObserve)
      .takeOne()
      .observeOn(AndroidSchedulers.mainThread())
      .takeUntilLifecycle(this)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy {
        // 状态 3 表示请求失败
        if (it.status == FetchStatus.FETCH_FAIL) {
          // A failed load leaves nothing to show, so the screen closes. It goes back inside the
          // parent navigator if that consumes the press, and otherwise the whole activity
          // finishes.
          showError(it.error.get() as? Throwable, "订单详情获取失败")
          if (!parentNav.handleBackPress()) {
            requireActivity().finish()
          }
        }
      }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Reading orderDetailVM here creates it from the current orderID and isBuyCar.
    val ui = OrderDetailUI(orderDetailVM)
    return ui.createView(AnkoContext.create(requireContext(), this))
  }

  override fun onNewArguments(args: Bundle?) {
    super.onNewArguments(args)

    // A null args becomes Bundle.EMPTY, so a missing bundle fails at the orderID check below.
    val routeParams = OrderDetailRoutes.withArgs(args ?: Bundle.EMPTY)
    // orderID is required, and without it this throws before the screen can open. A missing
    // "buyCar" reads as false, which means a sell-car order.
    orderID = routeParams.bundle.getString("orderID")
      ?: throw NullPointerException("必要参数 orderID 未赋值")
    isBuyCar = routeParams.bundle.getBoolean("buyCar")
  }

  override fun onVisibilityChanged(isVisible: Boolean, isFirstVisible: Boolean) {
    super.onVisibilityChanged(isVisible, isFirstVisible)

    // The detail loads only on the first visibility, not again when the user returns to the
    // screen.
    if (isFirstVisible) {
      loadOrderDetail()
    }
  }

  // 同意收车确认
  fun receiptCheckAgreed() {
    // The request is dispatched only from the 是 handler.
    AlertDialog()
      .message("是否同意收车？")
      .leftButton("否")
      .rightButton("是") {
        // The reply is decoded with BuyCarOrderDetail.ADAPTER whatever isBuyCar holds.
        getStore().dispatch(NetworkAction.RequestAction(
          "order.buyCarOrder.receiptCheckAgreed", SingleString(orderID),
          BuyCarOrderDetail.ADAPTER, true
        ))
        FetchState.observeStatuses("order.buyCarOrder.receiptCheckAgreed")
          .filter(fetchFinishObserve)
          .takeOne()
          .observeOn(AndroidSchedulers.mainThread())
          .takeUntilLifecycle(this)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeBy {
            // Any finished status other than FETCH_FAIL counts as success and shows the toast.
            if (it.status == FetchStatus.FETCH_FAIL) {
              showError(it.error.get() as? Throwable, "同意收车提交失败")
            } else {
              showToast("同意收车提交成功")
            }
          }
      }.show(requireActivity())
  }

  /**
   * Posts the orderID passed in as the parameter, which hides the field of the same name.
   */
  fun receiptedConfirmed(orderID: String) {
    AlertDialog()
      .message("是否确认收车？")
      .leftButton("否")
      .rightButton("是") {
        getStore().dispatch(NetworkAction.RequestAction(
          "order.buyCarOrder.productReceiptedConfirmed", SingleString(orderID),
          BuyCarOrderDetail.ADAPTER, true
        ))
        FetchState.observeStatuses("order.buyCarOrder.productReceiptedConfirmed")
          .filter(fetchFinishObserve)
          .takeOne()
          .observeOn(AndroidSchedulers.mainThread())
          .takeUntilLifecycle(this)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeBy {
            // Only failure is reported; a success shows nothing from this fragment.
            if (it.status == FetchStatus.FETCH_FAIL) {
              showError(it.error.get() as? Throwable, "确认收车失败")
            }
          }
      }.show(requireActivity())
  }

  // 取消订单
  fun cancelBuyCarOrder() {
    AlertDialog()
      .message("确定要取消此订单？")
      .leftButton("否")
      .rightButton("是") {
        getStore().dispatch(NetworkAction.RequestAction(
          "order.buyCarOrder.cancel", SingleString(orderID),
          BuyCarOrderDetail.ADAPTER, true
        ))
        FetchState.observeStatuses("order.buyCarOrder.cancel")
          .filter(fetchFinishObserve)
          .takeOne()
          .observeOn(AndroidSchedulers.mainThread())
          .takeUntilLifecycle(this)
          .subscribeBy {
            if (it.status == FetchStatus.FETCH_FAIL) {
              showError(it.error.get() as? Throwable, "取消订单失败")
            } else {
              showToast("取消订单成功")
            }
          }
      }.show(requireActivity())
  }

  // 删除订单
  fun deleteOrder() {
    AlertDialog()
      .message("确认删除该订单？")
      .leftButton("否")
      .rightButton("是") {
        // The request is chosen by the view model's isBuyCarOrder, not by isBuyCar. The adapter is
        // null, so no reply body is decoded.
        val requestUrl = if (orderDetailVM.isBuyCarOrder) "order.buyCarOrder.deleteMyOrder" else "order.sellCarOrder.deleteMyOrder"
        getStore().dispatch(
          NetworkAction.RequestAction(
            requestUrl,
            SingleString(orderDetailVM.orderID),
            null,
            true
          )
        )
        FetchState.observeStatuses(requestUrl)
          .filter(fetchFinishObserve)
          .takeOne()
          .observeOn(AndroidSchedulers.mainThread())
          .takeUntilLifecycle(this)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeBy {
            if (it.status == FetchStatus.FETCH_FAIL) {
              showError(it.error.get() as? Throwable, "订单删除失败")
            } else {
              showToast("订单删除成功")
              // After a successful delete the screen leaves through the parent navigator. The
              // result of handleBackPress is not checked here, unlike in loadOrderDetail.
              parentNav.handleBackPress()
            }
          }
      }.show(requireActivity())
  }

  // 确认收款放车
  fun lastFundReceiptedConfirm() {
    AlertDialog()
      .message("确认收款放车？")
      .leftButton("否")
      .rightButton("是") {
        // The sell-car actions decode their replies with SellCarOrderDetail.ADAPTER.
        getStore().dispatch(NetworkAction.RequestAction(
          "order.sellCarOrder.lastFundReceiptedRequest", SingleString(orderID),
          SellCarOrderDetail.ADAPTER, true
        ))
        FetchState.observeStatuses("order.sellCarOrder.lastFundReceiptedRequest")
          .filter(fetchFinishObserve)
          .takeOne()
          .observeOn(AndroidSchedulers.mainThread())
          .takeUntilLifecycle(this)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeBy {
            if (it.status == FetchStatus.FETCH_FAIL) {
              showError(it.error.get() as? Throwable, "信息提交失败")
            }
          }
      }.show(requireActivity())
  }

  // 车源仍在
  fun carExist() {
    // Kept in one val so the dispatched request and the watched status always use the same name.
    val requestUrl = "order.sellCarOrder.productExists"

    AlertDialog()
      .message("确认车源仍未售出并为之保留30分钟？")
      .leftButton("否")
      .rightButton("是") {
        getStore().dispatch(NetworkAction.RequestAction(
          requestUrl, SingleString(orderID),
          SellCarOrderDetail.ADAPTER, true
        ))
        FetchState.observeStatuses(requestUrl)
          .filter(fetchFinishObserve)
          .takeOne()
          .observeOn(AndroidSchedulers.mainThread())
          .takeUntilLifecycle(this)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeBy {
            if (it.status == FetchStatus.FETCH_FAIL) {
              showError(it.error.get() as? Throwable, "信息提交失败")
            }
          }
      }.show(requireActivity())
  }

  // 车源已售
  fun carSold() {
    val requestUrl = "order.sellCarOrder.productSold"

    AlertDialog()
      .message("确认车源已售并下架？")
      .leftButton("否")
      .rightButton("是") {
        getStore().dispatch(NetworkAction.RequestAction(
          requestUrl, SingleString(orderID),
          SellCarOrderDetail.ADAPTER, true
        ))
        FetchState.observeStatuses(requestUrl)
          .filter(fetchFinishObserve)
          .takeOne()
          .observeOn(AndroidSchedulers.mainThread())
          .takeUntilLifecycle(this)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeBy {
            if (it.status == FetchStatus.FETCH_FAIL) {
              showError(it.error.get() as? Throwable, "信息提交失败")
            }
          }
      }.show(requireActivity())
  }

  // 确认已收定金
  fun depositReceipted() {
    AlertDialog()
      .message("确认已收到定金款项？")
      .leftButton("否")
      .rightButton("是") {
        getStore().dispatch(NetworkAction.RequestAction(
          "order.sellCarOrder.depositReceipted", SingleString(orderID),
          SellCarOrderDetail.ADAPTER, true
        ))
        FetchState.observeStatuses("order.sellCarOrder.depositReceipted")
          .filter(fetchFinishObserve)
          .takeOne()
          .observeOn(AndroidSchedulers.mainThread())
          .takeUntilLifecycle(this)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeBy {
            if (it.status == FetchStatus.FETCH_FAIL) {
              showError(it.error.get() as? Throwable, "信息提交失败")
            }
          }
      }.show(requireActivity())
  }

  /** The status line's full text, with its deadline when the order has one. */
  fun showOrderStatus() {
    // The message puts the comment and the formatted deadline on two lines only when deadline is
    // positive; with deadline 0 the comment shows alone.
    val status = orderDetailVM.status
    AlertDialog()
      .title("订单状态")
      .message(if (status.deadline > 0) status.comment + "\n" + status.deadline.formatTime() else status.comment)
      .rightButton("知道了")
      .show(requireActivity())
  }

  fun showShipments() {
    // The logistics URL is built from the fragment's orderID field.
    FragmentTask.navigateToName(parentNav, LogisticsRoutes.byOrderId(orderID).toUrl())
  }

  // 收款信息
  fun showReceiptedFunds() {
    // The route needs orderID as a query parameter; Uri.encode keeps it one query value.
    val orderID = ReceiptedFundsRoutes.route(orderDetailVM.orderID).intentBuilder.extras.get("orderID") as? String
      ?: throw IllegalArgumentException("未设置必需参数 orderID")
    // The URL carries the value the route stored in its extras, not the view model's orderID
    // directly. If that extra is missing or is not a String, the throw above stops navigation.
    FragmentTask.navigateToName(parentNav, "user/order/receiptedFundsInfo?orderID=" + Uri.encode(orderID))
  }

  /** The check-car report of the order, from its buyer's or its seller's side. */
  fun showCheckCarInfo() {
    // The report route is built from the view model's isBuyCarOrder and orderID.
    FragmentTask.navigateToName(parentNav, CheckCarRoutes.byBuyCarAndOrderId(orderDetailVM.isBuyCarOrder, orderDetailVM.orderID).buildUrl())
  }
}
