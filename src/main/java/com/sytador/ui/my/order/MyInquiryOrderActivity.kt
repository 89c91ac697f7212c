/*
 * Shows the user's inquiry orders as a tabbed, paged list filtered by query status. Picking a tab
 * writes a QueryStatus into the status LiveData, and observeInquiryOrderData reacts by requesting
 * page one. It also maps each store state to the paging slice for that status and pushes the
 * finished flag and the resolved orders into isFinished and inquiryOrderData. Those LiveData
 * values drive the RecyclerView rows and the loading header, and scrolling asks for further pages.
 * onCreate must build the views before any loading starts, because loading touches rvContent and
 * stateView.
 */
package com.sytador.ui.my.order

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.dipToPx
import com.fenlenor.extensions.setHeight
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.extensions.toObservable
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.fetch.FetchState
import com.fenlenor.route.InquiryOrderDetailRoutes
import com.fenlenor.route.PublishFindCarRoutes
import com.fenlenor.ui.ViewSwitcherLayout
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.image.createColorDrawable
import com.fenlenor.ui.adapterView.recyclerview.addHeaderViews
import com.fenlenor.ui.adapterView.recyclerview.addSpacingDecoration
import com.fenlenor.ui.adapterView.recyclerview.bindItems
import com.fenlenor.ui.adapterView.recyclerview.setSelectionListener
import com.fenlenor.ui.adapterView.recyclerview.setViewCreator
import com.fenlenor.fetch.FetchStatus
import com.google.android.material.tabs.TabLayout
import com.sytador.Constants
import com.sytador.helper.setOrPost
import com.sytador.helper.styleButton
import com.sytador.layout.titleBar
import com.sytador.protobuf.inquiryOrder.InquiryOrderInfo
import com.sytador.protobuf.inquiryOrder.InquiryOrderPagingRequest
import com.sytador.protobuf.inquiryOrder.`InquiryOrderPagingRequest$Builder`
import com.sytador.protobuf.inquiryOrder.`InquiryOrderPagingRequest$QueryStatus` as QueryStatus
import com.sytador.protobuf.inquiryOrder.InquiryOrderPagingResult
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.widget.MyInquiryOrderItemView
import com.sytador.widget.divider
import com.sytador.widget.progressView
import com.sytador.widget.stateView
import com.sytador.widget.tabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.support.v4.swipeRefreshLayout
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent

class MyInquiryOrderActivity : AppCompatActivity() {

    /**
     * The tab labels are also the keys: mapOf keeps insertion order, so this order fixes the tab
     * order, and onTabSelected looks the selected label up here to get its status.
     */
    val queryStatueMapper = mapOf("全部" to QueryStatus.All,
                                  "寻车中" to QueryStatus.Normal,
                                  "已匹配" to QueryStatus.Matched,
                                  "已关闭" to QueryStatus.Closed)

    /**
     * Starts at All, which matches the first key and so the first tab.
     */
    val status = MutableLiveData<QueryStatus>().apply { setOrPost(QueryStatus.All) }

    val inquiryOrderData = MutableLiveData<List<InquiryOrderInfo>>()
    /**
     * Starts false, so the loading header stays visible until the paging slice reports that it has
     * reached its last page.
     */
    val isFinished = MutableLiveData<Boolean>().apply { setOrPost(false) }
    /**
     * stateView, refreshLayout and rvContent are assigned only while onCreate builds the layout;
     * the loading and refresh methods use them, so they must not run before that.
     */
    private lateinit var stateView: ViewSwitcherLayout
    private lateinit var refreshLayout: SwipeRefreshLayout

    private lateinit var rvContent: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verticalLayout {
            backgroundColor = Constants.Color.background

            titleBar{
                it.title="我的寻车"
                it.enableGoBack()
            }
            divider(false)
            tabLayout(queryStatueMapper.keys.toTypedArray()) {
                layoutParams = FrameLayout.LayoutParams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT)
                backgroundColor = Color.WHITE
                tabMode = TabLayout.MODE_FIXED

                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) { }

                    override fun onTabUnselected(tab: TabLayout.Tab?) { }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        val text = tab?.text?.toString() ?: ""
                        // A label with no entry in the map leaves status unchanged, so only the
                        // four mapped tabs can change the filter.
                        queryStatueMapper[text]?.run {
                            this@MyInquiryOrderActivity.status.setOrPost(this)
                        }
                    }
                })

            }
            // A height of zero with weight 1 makes the list take all the remaining height, which
            // keeps the publish button at the bottom.
            refreshLayout = swipeRefreshLayout {

                stateView = stateView {

                    emptyIcon(2131165345)
                    emptyMessage("暂无订单信息")

                    // Retrying from the error view reloads the first page for the current status.
                    errorButton { sendInquiryOrderFirstPage() }

                    contentView { createContentView(this) }

                }

                setOnRefreshListener { this@MyInquiryOrderActivity.refresh() }
            }.lparams(matchParent,0){weight = 1f}
            // Opens the publish flow; once the create request ends, autoRefresh reloads this list.
            button("发布") {
                styleButton()
                setOnClickListener {
                    PublishFindCarRoutes.openFindCar(this@MyInquiryOrderActivity)
                }
            }.lparams(matchParent,40.dipToPx) {
                verticalMargin = 12.dipToPx
                horizontalMargin = 15.dipToPx
            }

        }

        this.observeInquiryOrderData()
        autoRefresh()
    }

    /**
     * Reloads the list whenever an "inquiryOrder.create" fetch reaches FETCH_END; refresh runs on
     * the main thread because it touches views, and the subscription ends with this activity's
     * lifecycle.
     */
    private fun autoRefresh()
    {
        // 监听新的询价单创建事件
        FetchState.observeStatuses("inquiryOrder.create")
                .takeUntilLifecycle(this)
                .filter {
                    it.status == FetchStatus.FETCH_END
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { this.refresh() }

    }

    private fun observeInquiryOrderData()
    {
        // Every status change reloads page one for the newly selected status.
        this.status.toObservable(this)
                .takeUntilLifecycle(this)
                .subscribeBy { this.sendInquiryOrderFirstPage() }

        // Re-emits the current store state when the status changes, so the list is rebuilt for the
        // new tab even when the store itself has not changed; this is merged with the store
        // updates below.
        val state = this.status.toObservable(this)
                .map { store.state }

        state.mergeWith(store.observeState())
                .map { currentState ->
                    val order = currentState.myInquiryCar.getPaging(status.value!!)

                    val isFinished = order.isFinished

                    // Ids that have no entry in the order map are dropped instead of producing
                    // null rows.
                    val list = order.getAllIds().mapNotNull { id ->
                        currentState.myInquiryCar.map[id]
                    }

                    // Pairing the flag with the list lets distinctUntilChanged skip store updates
                    // that change neither of them.
                    isFinished to list
                }
                .distinctUntilChanged()
                .takeUntilLifecycle(this)
                .subscribeBy { (isFinished, inquiryOrders) ->

                    this.isFinished.setOrPost(isFinished)
                    this.inquiryOrderData.setOrPost(inquiryOrders)

                }
    }

    /**
     * Reloads page one, then stops the swipe spinner when a paging fetch finishes; takeOne limits
     * this to the first finish event.
     */
    internal fun refresh()
    {
        this.sendInquiryOrderFirstPage()
        fetchFinishObserve("inquiryOrder.paging")
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    refreshLayout.isRefreshing = false
                }

    }

    /**
     * Builds the RecyclerView for the state view's content slot and stores it in rvContent. It
     * wires up row creation, the loading header, next-page loading and the binding to
     * inquiryOrderData.
     */
    internal fun createContentView(layout: FrameLayout): RecyclerView {
        val lifecycleRecycleView = layout.recyclerView {

            // 布局子视图时的异常直接忽略
            layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: Exception) {
                    }

                }
            }.apply {
                // Returns child views to the recycler pool when the RecyclerView is detached.
                recycleChildrenOnDetach = true
            }

            // 未设置条目视图时直接抛出异常
            adapter = MultiTypeAdapter<InquiryOrderInfo> { _, _ -> TODO() }

            rvContent = this

            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
            // With no item animator, rows are rebound without change animations when a new list is
            // posted.
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
            // 给rv添加间隔线
            addSpacingDecoration {
                setDivider(createColorDrawable(Constants.Color.background))
                setDividerSize(Constants.Size.dividerHeight)
            }

            // Each row is a MyInquiryOrderItemView. Its click listener is set again on every bind,
            // so a tap opens the detail route for the order bound at that moment.
            setViewCreator { ankoContext, _ ->
                ankoContext.ankoView({ MyInquiryOrderItemView(it) }, 0) {}.apply {
                    ViewModelBinding(this, InquiryOrderInfo::class.java, null).configureLiveData {
                        it.value {
                            it.setSetter { view: MyInquiryOrderItemView, info: InquiryOrderInfo ->
                                view.setOnClickListener {
                                    InquiryOrderDetailRoutes.byId(info.id).route.start(this@MyInquiryOrderActivity)
                                }
                            }
                        }
                    }
                }
            }

            addHeaderViews {
                // The progress view is added through addHeaderViews, and its height is bound to
                // the isFinished LiveData.
                progressView("数据获取中...").apply {
                    ViewModelBinding(this, isFinished.javaClass, isFinished).configureLiveData {
                        it.value {
                            // 数据全部加载完后隐藏底部加载视图
                            it.setSetter { footer: LinearLayout, finished: Boolean ->
                                footer.setHeight(if (finished) 0 else wrapContent)
                            }
                        }
                    }
                }
            }

            // Asks for the next page when the listener reports that no load is running;
            // sendInquiryOrderNextPage builds no request once the slice is finished.
            setSelectionListener { isLoading, _ ->
                if (!isLoading) {
                    sendInquiryOrderNextPage()
                }
            }

            // Binds the list LiveData to the adapter, so each list posted in
            // observeInquiryOrderData replaces the rows.
            ViewModelBinding(this, inquiryOrderData.javaClass, inquiryOrderData).configureLiveData {
                it.value {
                    it.bindItems()
                }
            }

        }

        return lifecycleRecycleView
    }

    // 发送寻车的第一页
    internal fun sendInquiryOrderFirstPage() {
        // Scrolls to the top and shows the loading view before dispatching, so the screen reflects
        // the new request and not the old list.
        rvContent.scrollToPosition(0)
        stateView.showLoading()
        // Page indices start at 1, with 20 orders per page; later pages are requested from the
        // stored pageIndex.
        val param = `InquiryOrderPagingRequest$Builder`()
                .status(status.value)
                .queryIndex(1)
                .querySize(20)
                .build()
        // Passes false as the last argument, which next-page requests leave at its default.
        store.dispatch(NetworkAction.RequestAction("inquiryOrder.paging",
                param, InquiryOrderPagingResult.ADAPTER, false))

        // Waits for the first finish of an "inquiryOrder.paging" fetch and then picks the state
        // view. A failure shows the error view, a null result or an empty order list shows the
        // empty view, and anything else shows the content.
        fetchFinishObserve("inquiryOrder.paging")
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    if (it.status == FetchStatus.FETCH_FAIL) {
                        this@MyInquiryOrderActivity.stateView.showError()
                        return@subscribeBy
                    }
                    val result = it.value.orNull() as? InquiryOrderPagingResult
                    if (result?.orderList?.isEmpty() ?: true) {
                        this@MyInquiryOrderActivity.stateView.showEmpty()
                    } else {
                        this@MyInquiryOrderActivity.stateView.showContent()
                    }

                }
    }

    internal fun sendInquiryOrderNextPage() {
        // The dispatched function reads the paging slice for the current status and returns a
        // request action, or null once that slice is finished. For example, a stored pageIndex of
        // 3 produces a request for page 4 with 20 orders.
        store.dispatch { state, _ ->
            val paging = state.myInquiryCar.getPaging(status.value!!)
            val isFinished = paging.isFinished

            if (!isFinished) {
                val param = `InquiryOrderPagingRequest$Builder`()
                        .status(status.value)
                        .queryIndex(paging.pageIndex + 1)
                        .querySize(20)
                        .build()
                NetworkAction.RequestAction("inquiryOrder.paging",
                        param, InquiryOrderPagingResult.ADAPTER)
            } else null

        }
    }
}
