/*
 * Shows a paged list of either buy-car or sell-car orders and runs the order actions started from
 * that list. Route arguments choose the order kind, and that choice must be settled before the
 * lazily created ViewModel is first read. The first time the fragment becomes visible it loads the
 * status tabs with their badge counts and starts watching the time and status selections, so each
 * settled change reloads page 1. Every request goes through NetworkStore.dispatch, and its result
 * comes back through fetchFinishObserve on the same scheme string; displayStatus in the ViewModel
 * carries the loading, empty, content and failed states to the UI.
 */
package com.sytador.ui.my.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.android.fragment.BaseFragment
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilEvent
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.extensions.toObservable
import com.fenlenor.nav.NavManager
import com.fenlenor.route.ArgumentUtils
import com.fenlenor.ui.badge.BadgeCounts
import com.sytador.dialog.AlertDialog
import com.sytador.helper.toast
import com.sytador.helper.toastError
import com.sytador.helper.updateValue
import com.sytador.layout.order.CarOrderListUI
import com.sytador.protobuf.carOrder.BuyCarOrderDetail
import com.sytador.protobuf.carOrder.BuyCarOrderPagingResult
import com.sytador.protobuf.carOrder.CarOrderListFilters
import com.sytador.protobuf.carOrder.CommonOrderPagingQuery
import com.sytador.protobuf.carOrder.`CommonOrderPagingQuery$Builder`
import com.sytador.protobuf.carOrder.SellCarOrderDetail
import com.sytador.protobuf.carOrder.SellCarOrderPagingResult
import com.sytador.protobuf.common.SingleString
import com.sytador.store.NetworkAction
import com.sytador.store.NetworkStore
import com.sytador.store.fetchFinishObserve
import com.sytador.viewModel.order.BuyCarOrderViewModel
import com.sytador.viewModel.order.CarOrderViewModel
import com.sytador.viewModel.order.SellCarOrderViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.jetbrains.anko.AnkoContext

/**
 * 采购单，售车单列表
 */
class OrderListFragment : BaseFragment() {

    /**
     * 是否是采购单
     */
    private var isBuyCarOrder: Boolean = true

    /**
     * Guard that lets only one page request run at a time: loadOrderListByPage sets it, and the
     * finish event clears it, as does a forced reset in loadOrderListFirstPage.
     */
    private val isFetchingOrderList = AtomicBoolean(false)

    override fun onNewArguments(args: Bundle?) {
        super.onNewArguments(args)
        args?.apply {
            // Only the exact path "user/order/buyCar" selects buy orders, and any other path
            // selects sell orders; with null args the earlier value stays, which is true by
            // default.
            isBuyCarOrder = ArgumentUtils.pathOf(this) == "user/order/buyCar"
        }
    }

    /**
     * Lazy, so the ViewModel class is fixed at first access; if arguments arrive later and change
     * isBuyCarOrder, the ViewModel already created stays in use.
     */
    private val carOrderVM: CarOrderViewModel by lazy {
        if (isBuyCarOrder) {
            ViewModelProviders.of(this).get(BuyCarOrderViewModel::class.java)
        } else {
            ViewModelProviders.of(this).get(SellCarOrderViewModel::class.java)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The layout and this fragment share the same ViewModel, so selections made in the UI and
        // displayStatus updates made here pass through that one object.
        return CarOrderListUI(carOrderVM, NavManager.findParentNav(this)).createView(AnkoContext.create(requireContext(), this))
    }

    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        // Runs only on first visibility, so later show and hide changes do not add duplicate
        // subscriptions.
        if (isFirstVisible) {
            loadFilter()
            loadFirstPageWhenFilterChanged()
        }
    }

    private fun loadFilter() {
        // The same scheme string is used both to dispatch and to observe the finish, so the two
        // must match.
        val scheme = if (isBuyCarOrder) "order.buyCarOrder.listTabs" else "order.sellCarOrder.listTabs"
        NetworkStore.ref().dispatch(
            NetworkAction.RequestAction(scheme, null, CarOrderListFilters.ADAPTER, false)
        )
        // This subscriber is not limited to one event, so later finishes of this scheme, such as
        // those from refresh(), also reach it while the lifecycle limit allows.
        fetchFinishObserve(scheme).takeUntilLifecycle(this).subscribeBy {
            // A missing value, or one of another type, becomes null through orNull and the safe
            // cast, and both lead to the failed state.
            val filters = it.value.orNull() as? CarOrderListFilters
            val orderStatusKeys = filters?.orderStatus?.keys
            if (filters == null || orderStatusKeys == null) {
                //加载失败
                carOrderVM.displayStatus.updateValue(3)
            } else {
                // zip pairs keys and counts by position and stops at the shorter list; keys [a, b,
                // c] with counts [4, 0] set badge a to 4 and b to 0 and leave c untouched.
                orderStatusKeys.zip(filters.statusKeyOrderCountList).forEach {
                    BadgeCounts.update(getSchemeByStatue(it.first), it.second)
                }
            }
        }
    }

    private fun getSchemeByStatue(statueKey: String): String {
        // Builds the badge key from the order kind and the status key; for buy orders, key "x"
        // gives "user/buyCarOrder/x".
        return (if (isBuyCarOrder) "user/buyCarOrder/" else "user/sellCarOrder/") + statueKey
    }

    private fun loadFirstPageWhenFilterChanged() {
        // combineLatest emits only after both selections have emitted once, then on each change of
        // either; distinctUntilChanged drops a pair equal to the one before it.
        Observable.combineLatest(carOrderVM.selectedTime.toObservable(), carOrderVM.selectedStatus.toObservable(),
            BiFunction<String, String, Pair<String, String>> { time, status ->
                time to status
            }).distinctUntilChanged().filter {
            // A blank time or status is dropped, so no load starts until both are chosen.
            !it.first.isBlank() && !it.second.isBlank()
        }.debounce(500, TimeUnit.MILLISECONDS)
            .takeUntilEvent(this, Lifecycle.Event.ON_DESTROY)
            .observeOn(Schedulers.io())
            .subscribeBy {
                // The 500 ms debounce turns quick successive changes into one load; that load
                // reads the current values from the ViewModel, not the emitted pair.
                loadOrderListFirstPage()
            }

    }

    /**
     * 加载订单列表
     *
     * @param timeRange 订单时间
     * @param orderStatus 订单类型
     * @param page 页号
     */
    private fun loadOrderListByPage(timeRange: String, orderStatus: String, page: Int) {

        // compareAndSet turns false into true in one atomic step; if the flag is already true, a
        // request is pending and this call returns without loading, for example on repeated
        // next-page triggers.
        if (!isFetchingOrderList.compareAndSet(false, true)) {
            return
        }

        val isOnFirstPage = page == 1
        // Only page 1 scrolls to the top and shows the loading state; later pages keep the list as
        // it is.
        if (isOnFirstPage){
            carOrderVM.isScrollToTop.updateValue(true)
            //加载中
            carOrderVM.displayStatus.updateValue(0)
        }
        // Scheme and response adapter are chosen together, so the result is decoded as the type
        // cast to further down.
        val (scheme, adapter) = if (isBuyCarOrder) {
            "order.buyCarOrder.pagingList" to BuyCarOrderPagingResult.ADAPTER
        } else {
            "order.sellCarOrder.pagingList" to SellCarOrderPagingResult.ADAPTER
        }

        val request = `CommonOrderPagingQuery$Builder`()
        request.timeRange(timeRange)
        request.queryType(orderStatus)
        // Pages are counted from 1, as the isOnFirstPage check assumes; each page asks for 20
        // orders.
        request.queryIndex(page)
        request.querySize(20)
        NetworkStore.ref().dispatch(NetworkAction.RequestAction(scheme, request.build(), adapter, false))
        // take(1) handles only the next finish event for this scheme.
        fetchFinishObserve(scheme).take(1).takeUntilLifecycle(this).subscribeBy {
            // The flag is cleared before the status check, so a failed request does not block the
            // next load.
            isFetchingOrderList.compareAndSet(true, false)
            //status 为 3 表示请求失败
            if (it.status == 3) {
                // A failure on a later page leaves the display state unchanged.
                if (isOnFirstPage){
                    carOrderVM.displayStatus.updateValue(3)
                }
                return@subscribeBy
            }
            // On a finish that is not a failure, the value is read with get() and cast to the
            // paging result of the current order kind.
            val isDataSetEmpty = if (isBuyCarOrder) {
                (it.value.get() as BuyCarOrderPagingResult).orderList.size == 0
            } else {
                (it.value.get() as SellCarOrderPagingResult).orderList.size == 0
            }

            //刷新，数据为空
            if (isOnFirstPage && isDataSetEmpty) {
                // An empty later page still shows content, because the earlier pages are still
                // listed.
                carOrderVM.displayStatus.updateValue(2)
            } else {
                //显示内容
                carOrderVM.displayStatus.updateValue(1)
            }

        }
    }

    fun refresh() {
        // Stays true until the next finish on the paging scheme below.
        carOrderVM.isRefreshing = true
        loadFilter()
        // Goes through loadOrderListFirstPage, which resets the guard, so a pending load cannot
        // block the refresh.
        loadOrderListFirstPage()

        val scheme = if (isBuyCarOrder) {
            "order.buyCarOrder.pagingList"
        } else {
            "order.sellCarOrder.pagingList"
        }
        // The elapsed time that timeInterval adds is not used; every paging finish that reaches
        // this subscriber, including later page loads, sets isRefreshing back to false.
        fetchFinishObserve(scheme).timeInterval(TimeUnit.MILLISECONDS)
            .takeUntilLifecycle(this)
            .subscribeBy {
                carOrderVM.isRefreshing = false
            }
    }


    /**
     * 加载首页
     */
    fun loadOrderListFirstPage() {
        // Forces the guard open so a first-page load can start even while another request is still
        // pending.
        isFetchingOrderList.set(false)
        // Null selections are sent as "", because calls made directly here skip the blank filter
        // of the selection stream.
        loadOrderListByPage(carOrderVM.selectedTime.value ?: "", carOrderVM.selectedStatus.value ?: "", 1)
    }

    /**
     * 加载下一页
     */
    fun loadOrderListNextPage() {
        // The paging position is read from the NetworkStore state of the matching order kind.
        val paging = if (isBuyCarOrder) {
            NetworkStore.ref().state.buyCarOrder.orderListPaging
        } else {
            NetworkStore.ref().state.sellCarOrder.orderListPaging
        }

        // Stops once the store marks paging as finished.
        if (paging.isFinished) {
            return
        }
        // Asks for the page after the stored one; a pageIndex of 2 requests page 3.
        loadOrderListByPage(carOrderVM.selectedTime.value ?: "", carOrderVM.selectedStatus.value ?: "", paging.pageIndex + 1)
    }
    /**
     * 取消采购单
     * @param orderID 订单ID
     */
    fun cancelBuyCarOrder(orderID: String) {
        // Nothing is sent unless the right button is tapped; the request and its result handling
        // both run inside that callback.
        AlertDialog()
            .message("确定要取消此订单？")
            .leftButton("否")
            .rightButton("是") {
                //取消订单
                NetworkStore.ref().dispatch(NetworkAction.RequestAction("order.buyCarOrder.cancel", SingleString(orderID), BuyCarOrderDetail.ADAPTER, true))
                // A failure toasts the error, with the given text as fallback; any other finish
                // toasts success.
                fetchFinishObserve("order.buyCarOrder.cancel").takeUntilLifecycle(this).subscribeBy {
                    if (it.status == 3) {
                        val rError = it.error.orNull() as? Throwable
                        toastError(rError, "取消订单失败")
                    } else {
                        toast("取消订单成功")
                    }
                }
            }
            .show(requireActivity())
    }

    /**
     * 同意收车
     * @param orderID 订单ID
     */
    fun receiptCheckAgreed(orderID: String) {
        AlertDialog()
            .message("是否同意收车？")
            .leftButton("否")
            .rightButton("是") {
                //同意收车
                NetworkStore.ref().dispatch(NetworkAction.RequestAction("order.buyCarOrder.receiptCheckAgreed", SingleString(orderID), BuyCarOrderDetail.ADAPTER, true))
                // observeOn moves result handling to the main thread before the toasts are shown.
                fetchFinishObserve("order.buyCarOrder.receiptCheckAgreed").takeUntilLifecycle(this)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                        if (it.status == 3) {
                            val rError = it.error.orNull() as? Throwable
                            toastError(rError, "同意收车提交失败")
                        } else {
                            toast("同意收车提交成功")
                        }
                    }
            }
            .show(requireActivity())
    }

    /**
     * 确认已收车
     * @param orderID 订单ID
     */
    fun receiptedConfirmed(orderID: String) {
        AlertDialog()
            .message("是否确认收车？")
            .leftButton("否")
            .rightButton("是") {
                //确认收车
                NetworkStore.ref().dispatch(NetworkAction.RequestAction("order.buyCarOrder.productReceiptedConfirmed", SingleString(orderID), BuyCarOrderDetail.ADAPTER, true))
                // Only a failure shows a toast; success gives no message here.
                fetchFinishObserve("order.buyCarOrder.productReceiptedConfirmed").takeUntilLifecycle(this)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                        if (it.status == 3) {
                            val rError = it.error.orNull() as? Throwable
                            toastError(rError, "确认收车失败")
                        }
                    }
            }
            .show(requireActivity())
    }

    /**
     * 确认车源已售并下架
     * @param orderID 订单ID
     */
    fun carSold(orderID: String) {
        // Sell-order action that follows the same confirm, dispatch and report-failure sequence as
        // the buy-order actions.
        AlertDialog()
            .message("确认车源已售并下架？")
            .leftButton("否")
            .rightButton("是") {
                //车源已售并下架
                NetworkStore.ref().dispatch(NetworkAction.RequestAction("order.sellCarOrder.productSold", SingleString(orderID), SellCarOrderDetail.ADAPTER, true))
                // Only a failure status shows a toast.
                fetchFinishObserve("order.sellCarOrder.productSold").takeUntilLifecycle(this)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                        if (it.status == 3) {
                            val rError = it.error.orNull() as? Throwable
                            toastError(rError, "信息提交失败")
                        }
                    }
            }
            .show(requireActivity())
    }

    /**
     * 确认已收定金款项
     * @param orderID 订单ID
     */
    fun depositReceipted(orderID: String) {
        // Sends the order ID as a SingleString and decodes the reply as SellCarOrderDetail.
        AlertDialog()
            .message("确认已收到定金款项？")
            .leftButton("否")
            .rightButton("是") {
                //已收定金
                NetworkStore.ref().dispatch(NetworkAction.RequestAction("order.sellCarOrder.depositReceipted", SingleString(orderID), SellCarOrderDetail.ADAPTER, true))
                // Only a failure status shows a toast.
                fetchFinishObserve("order.sellCarOrder.depositReceipted").takeUntilLifecycle(this)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                        if (it.status == 3) {
                            val rError = it.error.orNull() as? Throwable
                            toastError(rError, "信息提交失败")
                        }
                    }
            }
            .show(requireActivity())
    }

    /**
     * 确认收款放车
     * @param orderID 订单ID
     */
    fun lastFundReceiptedConfirm(orderID: String) {
        AlertDialog()
            .message("确认收款放车？")
            .leftButton("否")
            .rightButton("是") {
                // The dialog confirms payment received, and the scheme dispatched and observed is
                // lastFundReceiptedRequest.
                NetworkStore.ref().dispatch(NetworkAction.RequestAction("order.sellCarOrder.lastFundReceiptedRequest", SingleString(orderID), SellCarOrderDetail.ADAPTER, true))
                // Only a failure status shows a toast.
                fetchFinishObserve("order.sellCarOrder.lastFundReceiptedRequest").takeUntilLifecycle(this)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                        if (it.status == 3) {
                            val rError = it.error.orNull() as? Throwable
                            toastError(rError, "信息提交失败")
                        }
                    }
            }
            .show(requireActivity())
    }

    /**
     * 删除订单
     * @param orderID 订单ID
     */
    fun deleteOrder(orderID: String) {
        AlertDialog()
            .message("确认删除该订单？")
            .leftButton("否")
            .rightButton("是") {
                // The delete scheme follows the order kind, so one method serves both lists.
                val deleteScheme = if (isBuyCarOrder) {
                    "order.buyCarOrder.deleteMyOrder"
                } else {
                    "order.sellCarOrder.deleteMyOrder"
                }
                // No response adapter is passed, so this request decodes no reply body.
                NetworkStore.ref().dispatch(NetworkAction.RequestAction(deleteScheme, SingleString(orderID), null, true))
                // Both outcomes are reported: the error text on failure, a success toast
                // otherwise.
                fetchFinishObserve(deleteScheme).takeUntilLifecycle(this)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                        if (it.status == 3) {
                            val rError = it.error.orNull() as? Throwable
                            toastError(rError, "订单删除失败")
                        } else {
                            toast("订单删除成功")
                        }
                    }

            }
            .show(requireActivity())
    }

}
