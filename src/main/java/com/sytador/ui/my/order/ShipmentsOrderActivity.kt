/*
 * Shows the user's shipment orders as a paged list, filtered by a tab row into "All", "InTransit"
 * or "Finished" queries. loadShipments sends a paging request to the shared store. dataObserve
 * turns each store state into the order list for the current queryType and pushes it into the data
 * LiveData, which the RecyclerView items are bound to. A separate fetch-finish subscription
 * updates the refresh spinner and the loading, error, empty and content states. It also sets the
 * footer height, which the scroll listener reads to decide whether to ask for another page.
 */
package com.sytador.ui.my.order

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.setHeight
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.ui.ViewSwitcherLayout
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.ui.adapterView.recyclerview.addSpacingDecoration
import com.fenlenor.ui.adapterView.recyclerview.bindItems
import com.fenlenor.ui.adapterView.recyclerview.footerView
import com.fenlenor.ui.adapterView.recyclerview.setSelectionListener
import com.fenlenor.ui.adapterView.recyclerview.setViewCreator
import com.fenlenor.fetch.FetchStatus
import com.google.android.material.tabs.TabLayout
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.customTextView
import com.sytador.helper.formatPrice
import com.sytador.helper.setLiveDataValue
import com.sytador.layout.titleBar
import com.sytador.protobuf.carOrder.BuyCarOrderShipmentInfo
import com.sytador.protobuf.carOrder.CarOrderShipmentOrderPagingResult
import com.sytador.protobuf.carOrder.CommonOrderPagingQuery
import com.sytador.protobuf.carOrder.`CommonOrderPagingQuery$Builder`
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.widget.divider
import com.sytador.widget.progressView
import com.sytador.widget.logisticsView
import com.sytador.widget.stateView
import com.sytador.widget.tabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.support.v4.swipeRefreshLayout
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.verticalPadding

/**
 * The lateinit views below are assigned while onCreate builds the layout, so loadShipments may
 * only run after that build, as onCreate does.
 */
class ShipmentsOrderActivity : AppCompatActivity() {

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var stateView: ViewSwitcherLayout
    private lateinit var footView: View

    /**
     * Server query type for the selected tab, one of the values in tabs. It is used both as the
     * request filter and as the key into the store's per-type paging map, so the two always use
     * the same key.
     */
    var queryType = "All"

    /**
     * The rows currently shown. Only dataObserve writes it, and the RecyclerView's item binding
     * reads from it.
     */
    val data = MutableLiveData<List<BuyCarOrderShipmentInfo>>()

    @SuppressLint("SetTextI18n")
    fun createListItem(ui: AnkoContext<Context>): LinearLayout = with(ui) {
        verticalLayout {
            layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
            setBackgroundColor(Color.WHITE)

            lateinit var txtOrderID: TextView
            lateinit var txtStatus: TextView

            linearLayout {
                verticalPadding = dp(11)
                horizontalPadding = dp(15)
                gravity = Gravity.CENTER_VERTICAL
                txtOrderID = customTextView {

                }.lparams(width = 0) { weight = 1f }
                txtStatus = customTextView {
                    setTextColor(Constants.Color.Green)
                }.lparams { leftMargin = dp(10) }
            }

            divider(false).lparams { horizontalMargin = dp(15) }
            val shipmentsView = logisticsView {

            }.lparams(matchParent, wrapContent) {
                horizontalMargin = dp(46)
                topMargin = dp(28)
                bottomMargin = dp(32)
            }
            divider(false).lparams { horizontalMargin = dp(15) }
            val txtMoney = customTextView {

            }.lparams { verticalMargin = dp(10); horizontalMargin = dp(15) }

            // Ties this row layout to a BuyCarOrderShipmentInfo item; the setter copies the item's
            // fields into the views captured above.
            ViewModelBinding(this, BuyCarOrderShipmentInfo::class.java, null).configureLiveData {
                it.value { b ->
                    b.setSetter { _: LinearLayout, info: BuyCarOrderShipmentInfo ->
                        txtOrderID.text = "物流单号：${info.orderId}"
                        txtStatus.text = info.statusComment
                        // Index 0 is passed to both city setters, filling only the first slot of
                        // the logistics view.
                        shipmentsView.setSrcCity(0, info.fromRegionName).setDesCity(0, info.toRegionName)
                        txtMoney.text = "支付金额：${formatPrice(info.estimatedPrice)}"
                    }
                }
            }

        }
    }

    /**
     * The view tree has to exist before dataObserve and the first loadShipments, because the fetch
     * callback touches swipeRefreshLayout, stateView and footView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verticalLayout {
            setBackgroundColor(Constants.Color.Background)

            titleBar {
                title = "物流订单"
                enableGoBack()
            }

            // Tab titles come from the keys of tabs, so each label maps back to its query type
            // through the same map.
            tabLayout(tabs.keys.toTypedArray()) {
                setBackgroundColor(Color.WHITE)
                verticalPadding = dp(12)
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab) {}

                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // A missing tab text falls back to the first label, and a label not in the
                        // map falls back to "All". Any selection then reloads from page 1.
                        queryType = tabs[tab.text?.toString() ?: "全部"] ?: "All"
                        loadShipments(true)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {}
                })
            }

            swipeRefreshLayout = swipeRefreshLayout {
                stateView = stateView {

                    layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                    emptyIcon(R.drawable.empty_icon_1)
                    emptyMessage("暂无订单信息")

                    errorButton {
                        loadShipments(true)
                    }

                    contentView {
                        // Narrowed to a read-only collection type so it can be passed to the list
                        // binding below.
                        val liveData: LiveData<out Collection<BuyCarOrderShipmentInfo>> = data

                        recyclerView {

                            val manager = object : LinearLayoutManager(context,
                                    LinearLayoutManager.VERTICAL, false) {
                                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                                    // Layout exceptions are deliberately swallowed
                                    try {
                                        super.onLayoutChildren(recycler, state)
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                            // Lets the RecyclerView hand its child views back for reuse when it is
                            // detached.
                            manager.setRecycleChildrenOnDetach(true)
                            layoutManager = manager
                            // Placeholder factory; the real item views come from setViewCreator below
                            adapter = MultiTypeAdapter<BuyCarOrderShipmentInfo> { _, _ -> TODO() }

                            addSpacingDecoration {
                                setDividerSize(Constants.Size.Divider)
                            }
                            footerView {
                                AnkoContext.create(it).progressView("数据加载中...").also { footView = it }
                            }
                            setViewCreator { ui, _ ->
                                createListItem(ui)
                            }
                            setSelectionListener { head, _ ->
                                if (!head) {
                                    // The footer height doubles as the "more pages" flag.
                                    // loadShipments sets it to 0 after the last page and to
                                    // WRAP_CONTENT otherwise. The next page is requested only once
                                    // the footer is reached and is not collapsed; a footer with no
                                    // layout params yet counts as expanded.
                                    if ((footView.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT) > 0) {
                                        loadShipments(false)
                                    }
                                }
                            }

                            // Binds the adapter items to data, so each new list from dataObserve
                            // is shown without the adapter being set up again.
                            ViewModelBinding(this, liveData.javaClass, liveData).configureLiveData {
                                it.value { b ->
                                    b.bindItems()
                                }
                            }
                        }

                    }

                }

                // Pull-to-refresh restarts at page 1; the spinner is cleared in the fetch-finish
                // callback.
                setOnRefreshListener {
                    loadShipments(true)
                }
            }.lparams(matchParent, matchParent)

        }
        // Subscribes before the first load so the page-1 result in the store reaches data.
        dataObserve()
        loadShipments(true)
    }

    /**
     * Rebuilds the visible list on every store state. It takes the ids of the paging entry for the
     * current queryType in their paging order and resolves each through the shared shipments map.
     * Ids missing from the map are dropped, and a type with no entry yields an empty list.
     * distinctUntilChanged keeps an unchanged list from being pushed again, and the subscription
     * ends with the activity's lifecycle.
     */
    private fun dataObserve() {
        store.observeState()
                .map { state ->
                    val shipments = state.shipments
                    shipments.myShipmentsPaging[queryType]?.getAllIds().orEmpty().mapNotNull {
                        shipments.map[it]
                    }
                }
                .distinctUntilChanged()
                .takeUntilLifecycle(this)
                .subscribeBy { data.setLiveDataValue(it) }
    }

    /**
     * Works out which page to fetch, sends the request, and updates the UI when the fetch
     * finishes.
     */
    fun loadShipments(isRefresh: Boolean) {

        // A refresh always asks for page 1. Otherwise the next page follows the stored one: after
        // page 2 it asks for 3. With no paging entry, or one marked finished, it yields 0, which
        // cancels the call.
        val pageIndex = if (isRefresh) {
            1
        } else {
            val page = store.state.shipments.myShipmentsPaging[queryType]
            if (page == null || page.isFinished) {
                0
            } else page.pageIndex + 1
        }

        if (pageIndex <= 0) {
            return
        }

        // The full-screen loading state appears only for a first page; later pages show the footer
        // progress view instead.
        if (pageIndex == 1) {
            stateView.showLoading()
        }

        // Each request asks for 20 rows of the current queryType at the computed page.
        val query = `CommonOrderPagingQuery$Builder`()
                .queryIndex(pageIndex)
                .querySize(20)
                .queryType(queryType)
                .build()
        // The request goes through the store, whose reducer writes the result into store state,
        // where dataObserve picks it up.
        store.dispatch(NetworkAction.RequestAction("order.shipmentOfCarOrder.pagingList", query,
                CarOrderShipmentOrderPagingResult.ADAPTER, false))

        // Listens for completion of the same endpoint. Results go to the main thread because they
        // change views.
        fetchFinishObserve("order.shipmentOfCarOrder.pagingList")
                .takeUntilLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { result ->

                    swipeRefreshLayout.isRefreshing = false

                    // A failure replaces the list with the error state only on page 1; a failed
                    // later page leaves the rows already shown.
                    if (result.status == FetchStatus.FETCH_FAIL) {

                        if (pageIndex == 1) {
                            stateView.showError()
                        }

                    } else {

                        // Here data is the page response, a local that hides the activity's data
                        // property.
                        val data = result.value.get() as CarOrderShipmentOrderPagingResult
                        if (pageIndex == 1 && data.orderList.isEmpty()) {
                            stateView.showEmpty()
                        } else {
                            stateView.showContent()

                            // When the returned page index equals the page count, for example page
                            // 3 of 3, the footer collapses to 0 and the selection listener stops
                            // paging. Any other index keeps the footer at WRAP_CONTENT so the next
                            // page can load.
                            when (data.queryIndex) {
                                data.queryCount -> footView.setHeight(0)
                                else -> footView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                            }
                        }

                    }
                }
    }

    companion object {

        /**
         * Maps tab labels to server query types; the order here sets the tab order.
         */
        val tabs = mapOf("全部" to "All", "运输中" to "InTransit", "已完成" to "Finished")
    }
}
