/*
 * Shows a paged list of the user's car orders, buy side or sell side, and runs the
 * confirm-and-send actions offered on each order. Changes to the view model's selected time and
 * status start a first-page load. Next-page and refresh requests use the same paging fetch key.
 * Each load sends a NetworkAction.RequestAction to the shared store and then listens on
 * fetchFinishObserve for that key to set the view model's displayStatus or isRefreshing. Each
 * order action asks for confirmation in a dialog, sends a request named after the action and
 * reports failure, and for some actions success, in a toast or error. isBuyCarOrder must be set
 * before carOrderVM is first read, because the lazy choice of view model is fixed after that.
 */
package com.sytador.ui.my.order.buyCar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeUntilEvent
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.extensions.toObservable
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.ArgumentUtils
import com.fenlenor.fetch.FetchStatus
import com.sytador.dialog.AlertDialog
import com.sytador.helper.setValueSafely
import com.sytador.helper.showError
import com.sytador.helper.showToast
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
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.viewModel.order.BuyCarOrderViewModel
import com.sytador.viewModel.order.CarOrderViewModel
import com.sytador.viewModel.order.SellCarOrderViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.AnkoContext

class OrderListFragment : VisibilityAwareFragment() {
    /**
     * Defaults to the buy side. onNewArguments sets it from the route path, and every fetch key
     * and result cast below is chosen by it at the time of the call.
     */
    var isBuyCarOrder: Boolean = true

    /**
     * Picks the buy or sell view model, scoped to this fragment, on first access only.
     * onCreateView reads it, so the side is fixed no later than view creation.
     */
    private val carOrderVM: CarOrderViewModel by lazy {
        if (isBuyCarOrder) {
            ViewModelProviders.of(this)[BuyCarOrderViewModel::class.java]
        } else {
            ViewModelProviders.of(this)[SellCarOrderViewModel::class.java]
        }
    }

    /**
     * combineLatest emits only after both time and status have emitted once. distinctUntilChanged
     * drops a repeat of the same pair, and the blank filter holds back loading until both filters
     * have real values. With the 500 ms debounce, a time change at 0 ms and a status change at 200
     * ms give one load near 700 ms with both new values. The load runs from an io-scheduler
     * thread.
     */
    private fun loadFirstPageWhenFilterChanged() {
        Observable.combineLatest(carOrderVM.selectedTime.toObservable(), carOrderVM.selectedStatus.toObservable(), BiFunction<String, String, Pair<String, String>> { t1, t2 -> t1 to t2 })
                .distinctUntilChanged()
                .filter { it.first.isNotBlank() && it.second.isNotBlank() }
                // 这里debounce作用是: 有可能selectedTime和selectedStatus都被修改了, 那只需加载一次列表, 而不是两次
                .debounce(500, TimeUnit.MILLISECONDS)
                .takeUntilEvent(this, Lifecycle.Event.ON_DESTROY)
                .observeOn(Schedulers.io())
                .subscribeBy { (time, status) ->
                    loadOrderListFirstPage(time, status)
                }
    }

    /**
     * Sets status to loading and asks for a scroll to the top, then subscribes, then sends page 1.
     * Both the filter watcher and refresh call this.
     */
    internal fun loadOrderListFirstPage(timeRange: String, orderStatus: String) {
        // 显示状态: 0 加载中, 1 有数据, 2 空列表, 3 出错
        carOrderVM.isScrollToTop.setValueSafely(true)
        carOrderVM.displayStatus.setValueSafely(0)

        // The adapter paired with the key decides the result type, and the cast in the subscriber
        // must match it for the same isBuyCarOrder value.
        val (fetchKey, reType) = if (isBuyCarOrder) {
            "order.buyCarOrder.pagingList" to BuyCarOrderPagingResult.ADAPTER
        } else {
            "order.sellCarOrder.pagingList" to SellCarOrderPagingResult.ADAPTER
        }
        // Pages are 1-based and hold 20 orders; loadOrderListNextPage keeps the same size and asks
        // for pageIndex + 1.
        val req = `CommonOrderPagingQuery$Builder`()
                .timeRange(timeRange)
                .queryType(orderStatus)
                .queryIndex(1)
                .querySize(20)
                .build()

        // Each call adds a new subscription for this key, ended by the lifecycle. Status 3 marks a
        // failed fetch. It is made before the request goes out: the statuses replay nothing, so a
        // quick answer would otherwise pass unseen and leave the list loading.
        fetchFinishObserve(fetchKey)
                .takeUntilLifecycle(this)
                .subscribeBy {
                    // The fetched value is not read on the failure path; only the error state is
                    // set.
                    if (it.status == FetchStatus.FETCH_FAIL && carOrderVM.displayStatus.value == 0) {
                        carOrderVM.displayStatus.setValueSafely(3)
                    } else {
                        // Only the first completion after this load set status 0 decides between
                        // data and empty. A later non-error completion for the same key is ignored
                        // once the status has left 0, and so is a failure.
                        if (carOrderVM.displayStatus.value != 0) return@subscribeBy
                        // The optional value is unwrapped and cast to the result type chosen by
                        // the same side flag as the adapter above.
                        val list = if (isBuyCarOrder) (it.value.get() as BuyCarOrderPagingResult).orderList
                        else (it.value.get() as SellCarOrderPagingResult).orderList
                        // For example, a page with 0 orders gives status 2 and one with 20 orders
                        // gives status 1.
                        if (list.isEmpty()) {
                            carOrderVM.displayStatus.setValueSafely(2)
                        } else {
                            carOrderVM.displayStatus.setValueSafely(1)
                        }
                    }
                }
        // Page loads pass false as the last argument and the order actions pass true; the list key
        // and adapter are the ones chosen above.
        store.dispatch(NetworkAction.RequestAction(fetchKey, req, reType, false))
    }

    /**
     * Nothing is sent unless the right-hand button is tapped; the left button has no action
     * attached. Each tap on it adds a new subscription, ended by the lifecycle.
     */
    fun cancelBuyCarOrder(orderID: String) {
        AlertDialog().message("确定要取消此订单？")
                .leftButton("否")
                .rightButton("是") {
                    // The order id travels as a single-string message body.
                    val value = SingleString(orderID)
                    store.dispatch(NetworkAction.RequestAction("order.buyCarOrder.cancel", value, BuyCarOrderDetail.ADAPTER, true))
                    // Here the request goes out before the listener is attached, which is the
                    // reverse of the order in the list load.
                    fetchFinishObserve("order.buyCarOrder.cancel")
                            .takeUntilLifecycle(this@OrderListFragment)
                            .subscribeBy {
                                if (it.status == FetchStatus.FETCH_FAIL) {
                                    showError(it.error.orNull() as? Throwable, "取消订单失败")
                                } else {
                                    showToast("取消订单成功")
                                }
                            }
                }
                .show(requireActivity())
    }

    /**
     * Works like cancel, with its own key, and shows a toast on both success and failure.
     */
    fun receiptCheckAgreed(orderID: String) {
        AlertDialog().message("是否同意收车？")
                .leftButton("否")
                .rightButton("是") {
                    val value = SingleString(orderID)
                    store.dispatch(NetworkAction.RequestAction("order.buyCarOrder.receiptCheckAgreed", value, BuyCarOrderDetail.ADAPTER, true))
                    fetchFinishObserve("order.buyCarOrder.receiptCheckAgreed")
                            .takeUntilLifecycle(this@OrderListFragment)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy {
                                if (it.status == FetchStatus.FETCH_FAIL) {
                                    showError(it.error.orNull() as? Throwable, "同意收车提交失败")
                                } else {
                                    showToast("同意收车提交成功")
                                }
                            }
                }
                .show(requireActivity())
    }

    /**
     * Only failure is reported; a successful confirmation shows nothing here.
     */
    fun receiptedConfirmed(orderID: String) {
        AlertDialog().message("是否确认收车？")
                .leftButton("否")
                .rightButton("是") {
                    val value = SingleString(orderID)
                    store.dispatch(NetworkAction.RequestAction("order.buyCarOrder.productReceiptedConfirmed", value, BuyCarOrderDetail.ADAPTER, true))
                    fetchFinishObserve("order.buyCarOrder.productReceiptedConfirmed")
                            .takeUntilLifecycle(this@OrderListFragment)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy {
                                if (it.status == FetchStatus.FETCH_FAIL) {
                                    showError(it.error.orNull() as? Throwable, "确认收车失败")
                                }
                            }
                }
                .show(requireActivity())
    }

    //卖车的功能
    //定金收款确认
    fun depositReceipted(orderID: String) {
        // Sell-side actions decode the reply with SellCarOrderDetail.ADAPTER, where the buy-side
        // actions use BuyCarOrderDetail.ADAPTER.
        AlertDialog().message("确认已收到定金款项？")
                .leftButton("否")
                .rightButton("是") {
                    val value = SingleString(orderID)
                    store.dispatch(NetworkAction.RequestAction("order.sellCarOrder.depositReceipted", value, SellCarOrderDetail.ADAPTER, true))
                    fetchFinishObserve("order.sellCarOrder.depositReceipted")
                            .takeUntilLifecycle(this@OrderListFragment)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy {
                                if (it.status == FetchStatus.FETCH_FAIL) {
                                    showError(it.error.orNull() as? Throwable, "信息提交失败")
                                }
                            }
                }
                .show(requireActivity())
    }

    /**
     * Same flow as depositReceipted under the productExists key; only failure is reported.
     */
    fun carExist(orderID: String) {
        AlertDialog().message("确认车源仍未售出并为之保留30分钟？")
                .leftButton("否")
                .rightButton("是") {
                    val value = SingleString(orderID)
                    store.dispatch(NetworkAction.RequestAction("order.sellCarOrder.productExists", value, SellCarOrderDetail.ADAPTER, true))
                    fetchFinishObserve("order.sellCarOrder.productExists")
                            .takeUntilLifecycle(this@OrderListFragment)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy {
                                if (it.status == FetchStatus.FETCH_FAIL) {
                                    showError(it.error.orNull() as? Throwable, "信息提交失败")
                                }
                            }
                }
                .show(requireActivity())
    }

    /**
     * Same flow under the productSold key; only failure is reported.
     */
    fun carSold(orderID: String) {
        AlertDialog().message("确认车源已售并下架？")
                .leftButton("否")
                .rightButton("是") {
                    val value = SingleString(orderID)
                    store.dispatch(NetworkAction.RequestAction("order.sellCarOrder.productSold", value, SellCarOrderDetail.ADAPTER, true))
                    fetchFinishObserve("order.sellCarOrder.productSold")
                            .takeUntilLifecycle(this@OrderListFragment)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy {
                                if (it.status == FetchStatus.FETCH_FAIL) {
                                    showError(it.error.orNull() as? Throwable, "信息提交失败")
                                }
                            }
                }
                .show(requireActivity())
    }

    //尾款收款确认
    fun lastFundReceiptedConfirm(orderID: String) {
        // The key sent is lastFundReceiptedRequest, which differs from the method name; only
        // failure is reported.
        AlertDialog().message("确认收款放车？")
                .leftButton("否")
                .rightButton("是") {
                    val value = SingleString(orderID)
                    store.dispatch(NetworkAction.RequestAction("order.sellCarOrder.lastFundReceiptedRequest", value, SellCarOrderDetail.ADAPTER, true))
                    fetchFinishObserve("order.sellCarOrder.lastFundReceiptedRequest")
                            .takeUntilLifecycle(this@OrderListFragment)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy {
                                if (it.status == FetchStatus.FETCH_FAIL) {
                                    showError(it.error.orNull() as? Throwable, "信息提交失败")
                                }
                            }
                }
                .show(requireActivity())
    }

    /**
     * Chooses the delete key by side and passes no response adapter. It reports both outcomes.
     */
    fun deleteOrder(orderID: String) {
        AlertDialog().message("确认删除该订单？")
                .leftButton("否")
                .rightButton("是") {
                    val fetchKey = if (isBuyCarOrder) "order.buyCarOrder.deleteMyOrder" else "order.sellCarOrder.deleteMyOrder"

                    val value = SingleString(orderID)
                    store.dispatch(NetworkAction.RequestAction(fetchKey, value, null, true))
                    fetchFinishObserve(fetchKey)
                            .takeUntilLifecycle(this@OrderListFragment)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy {
                                if (it.status == FetchStatus.FETCH_FAIL) {
                                    showError(it.error.orNull() as? Throwable, "订单删除失败")
                                } else {
                                    showToast("订单删除成功")
                                }
                            }
                }
                .show(requireActivity())
    }

    /**
     * A null filter becomes an empty string. Unlike the filter watcher, this path does not skip
     * blank values, so a request can go out with empty time or status.
     */
    fun loadOrderListFirstPage() {
        val time = carOrderVM.selectedTime.value ?: ""
        val status = carOrderVM.selectedStatus.value ?: ""
        loadOrderListFirstPage(time, status)
    }

    /**
     * For example, with pageIndex 3 the request asks for page 4 of size 20. Nothing here touches
     * displayStatus or the scroll flag.
     */
    fun loadOrderListNextPage() {
        val state = store.state
        // No request is sent once the store marks paging finished. Time, status and page index are
        // read from the list's own side of the store, and the next page is asked of that side.
        val (paging, selectedTime, selectedStatus) = if (isBuyCarOrder) state.buyCarOrder.run { Triple(orderListPaging, selectedTime, selectedOrderStatus) }
                else state.sellCarOrder.run { Triple(orderListPaging, selectedTime, selectedOrderStatus) }
        if (!paging.isFinished) {
            val req = `CommonOrderPagingQuery$Builder`()
                    .timeRange(selectedTime)
                    .queryType(selectedStatus)
                    .queryIndex(paging.pageIndex + 1)
                    .querySize(20)
                    .build()
            val (fetchKey, reType) = if (isBuyCarOrder) "order.buyCarOrder.pagingList" to BuyCarOrderPagingResult.ADAPTER
                    else "order.sellCarOrder.pagingList" to SellCarOrderPagingResult.ADAPTER
            store.dispatch(NetworkAction.RequestAction(fetchKey, req, reType, false))
        }
    }

    /**
     * Builds the Anko layout with the view model and the parent navigation manager. This reads
     * carOrderVM and so fixes the side of the view model.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val ui = CarOrderListUI(carOrderVM, NavManager.findParentNav(this))
        return ui.createView(AnkoContext.create(requireContext(), this))
    }

    /**
     * Null arguments leave the current side unchanged. Any path other than the buy-car one selects
     * the sell side.
     */
    override fun onNewArguments(args: Bundle?) {
        super.onNewArguments(args)
        if (args != null) {
            isBuyCarOrder = ArgumentUtils.pathOf(args) == "user/order/buyCar"
        }
    }

    /**
     * Work is done only on the first visibility: it fetches the filter tabs and starts the filter
     * watcher. Later visibility changes do nothing here.
     */
    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        if (isFirstVisible) {
            if (isBuyCarOrder) {
                // The tabs request has no body and decodes into CarOrderListFilters.
                store.dispatch(NetworkAction.RequestAction("order.buyCarOrder.listTabs", null, CarOrderListFilters.ADAPTER, false))
            } else {
                store.dispatch(NetworkAction.RequestAction("order.sellCarOrder.listTabs", null, CarOrderListFilters.ADAPTER, false))
            }
            loadFirstPageWhenFilterChanged()
        }
    }

    /**
     * The !! reads throw if either filter has never been set in the view model.
     */
    fun refresh() {
        carOrderVM.isRefreshing = true
        // The time and status read here are passed straight to the first-page load.
        val time = carOrderVM.selectedTime.value!!
        val status = carOrderVM.selectedStatus.value!!
        val fetchKey = if (isBuyCarOrder) "order.buyCarOrder.pagingList" else "order.sellCarOrder.pagingList"
        // The refreshing flag is cleared on the next completion for this key, whether the fetch
        // succeeded or failed; the subscription is made before the load sends its request.
        fetchFinishObserve(fetchKey)
                .timeInterval(TimeUnit.MILLISECONDS)
                .takeUntilLifecycle(this)
                .subscribeBy {
                    // This subscription stays active until the lifecycle ends, so every later
                    // completion for this key, including next-page loads, also writes false.
                    carOrderVM.isRefreshing = false
                }
        loadOrderListFirstPage(time, status)
    }
}
