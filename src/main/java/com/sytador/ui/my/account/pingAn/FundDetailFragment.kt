/*
 * Shows one member's fund-log entries as a paged list, filtered by deal type. The filter chip and
 * its popup write a label into chooseDetailType. On first visibility a subscription to that value
 * calls fetchFirstPage, and fetchFundDetail dispatches a paging request through appStore. Its
 * result arrives by observing the same request key and is merged into fundLogData, which a
 * ViewBinder pushes into the RecyclerView. Reaching the bottom calls fetchNextPage, which is gated
 * by isFetching, pageIndex and pageCount, and the footer's height of 0 marks that the last page is
 * loaded. rvDetail, rvFootView and stateView are assigned while the view is built, so no fetch may
 * run before createView.
 */
package com.sytador.ui.my.account.pingAn

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlenor.android.fragment.BaseFragment
import com.fenlenor.dataBinding.ViewBinder
import com.fenlenor.extensions.ViewSize
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.formatDateTime
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.toObservable
import com.fenlenor.extensions.wrapped
import com.fenlenor.image.corners
import com.fenlenor.image.loader.ImageLoader
import com.fenlenor.image.shapeDrawable
import com.fenlenor.redux.RequestStatus
import com.fenlenor.router.FundDetailArgsParser
import com.fenlenor.rx.life.bindWithLifecycle
import com.fenlenor.rx.life.bindWithView
import com.fenlenor.ui.PopupGravity
import com.fenlenor.ui.PopupHelper
import com.fenlenor.ui.StateView
import com.fenlenor.ui.adapterView.recyclerview.SimpleRecyclerAdapter
import com.fenlenor.ui.adapterView.recyclerview.adapterConfig
import com.fenlenor.ui.adapterView.recyclerview.bindItems
import com.fenlenor.ui.adapterView.recyclerview.footerView
import com.fenlenor.ui.adapterView.recyclerview.onBottomReachedListener
import com.fenlenor.ui.adapterView.recyclerview.render
import com.fenlenor.util.ScreenInfo
import com.sytador.Constants
import com.sytador.helper.formatAmount
import com.sytador.helper.styledTextView
import com.sytador.helper.updateValue
import com.sytador.layout.ActivityLayout
import com.sytador.protobuf.payment.PingAnFundLogFilters
import com.sytador.protobuf.payment.PingAnFundLogInfo
import com.sytador.protobuf.payment.PingAnFundLogPagingRequest
import com.sytador.protobuf.payment.PingAnFundLogPagingResult
import com.sytador.store.NetworkAction
import com.sytador.store.appStore
import com.sytador.store.fetchFinishObserve
import com.sytador.widget.BankCardAddView
import com.sytador.widget.createFootView
import com.sytador.widget.divider
import com.sytador.widget.stateLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * 平安银行-交易明细
 */
class FundDetailFragment : BaseFragment() {

    /**
     * Holds the last page merged into the list, with 0 meaning none yet; fetchFundDetail accepts
     * only pageIndex + 1 as its target.
     */
    private var pageIndex = 0  //查询页码（从1开始）
    /**
     * Set just before dispatch and cleared in the result callback, so a second request is refused
     * while one is pending; fetchFirstPage clears it so a type change can start over.
     */
    private var isFetching = false   //正在获取中标识
    private val fundLogData = MutableLiveData<List<PingAnFundLogInfo>>()  //交易明细数据
    /**
     * Filled from res.queryCount. At -1 or 0 the range 1..(target - 1) can never contain it, so no
     * upper page limit applies until a positive count arrives.
     */
    private var pageCount = -1   //可以查询的页数（pageCount==-1：未查询）
    private lateinit var rvDetail: RecyclerView   //交易明细列表
    /**
     * Its height doubles as an end-of-list flag: the result callback sets it to 0 on the last
     * page, and the bottom-reached listener stops fetching when it reads 0.
     */
    private lateinit var rvFootView: View   //初始化在rvDetail时才会赋值（初始化顺序要注意）
    /**
     * Keys are the labels shown in the chip and the popup, and values are the dealType strings
     * sent in the request; map order sets the popup order, and the first entry is the default.
     */
    private val detailTypeMap = mapOf("不限" to "All", "充值" to "Recharge", "提现" to "Withdraw", "支付" to "Payout", "收款" to "Receipt")
    /**
     * Starts at the first key, "不限", which maps to "All".
     */
    private val chooseDetailType = MutableLiveData<String>().also {
        it.updateValue(detailTypeMap.entries.first().key)
    }  //要查询的明细类型（[detailTypeMap]的key)
    private lateinit var stateView: StateView
    /**
     * Parsed on first use; missing arguments are parsed as an empty Bundle.
     */
    private val arg by lazy {
        FundDetailArgsParser.parse(arguments ?: Bundle.EMPTY)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return requireContext().verticalLayout {
            lparams(matchParent, matchParent)
            setBackgroundColor(Constants.Color.bg())
            gravity = Gravity.CENTER_HORIZONTAL
            ActivityLayout(this) {
                setTitle(if (arg.isRecharge) "充值记录" else "明细")
                enableGoBack {
                    requireActivity().onBackPressed()
                }
            }
            // Recharge mode fixes the type to "充值" before any fetch and shows a divider instead of
            // the filter chip, so the type cannot change afterwards.
            if (arg.isRecharge) {
                //仅查询充值记录
                chooseDetailType.updateValue("充值")
                divider(this, true)
            } else {
                //正常明细
                showFilterView(this)
            }
            // Must be assigned before any fetch, because fetchFundDetail calls showLoading and
            // isLoading on it.
            stateView = stateLayout(this) {
                contentView {
                    createContentView(this)
                }
            }.lparams(matchParent, matchParent)
        }
    }

    private fun createContentView(ctx: FrameLayout): View {
        return ctx.recyclerView {
            val manager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                    try {
                        super.onLayoutChildren(recycler, state)
                    } catch (e: Exception) {
                        //忽略布局子view时抛出的异常
                    }
                }
            }
            manager.recycleChildrenOnDetach = true
            layoutManager = manager
            adapter = SimpleRecyclerAdapter<PingAnFundLogInfo> { _, _ -> throw NotImplementedError() }

            // Kept so fetchFundDetail can scroll back to the top when page 1 is requested.
            rvDetail = this
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER

            footerView { ui ->
                createFootView(ui, false, "数据获取中，请稍候...").apply {
                    layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
                    rvFootView = this
                }
            }
            adapterConfig { config ->
                config.mHorizontalPadding = Constants.Size.horizontalPadding()
            }
            render { ui, _ ->
                createFundLogView(ui)
            }
            // Fetches the next page only when scrolling has stopped, the content view is showing
            // (not loading, empty or error), and the footer has not been collapsed to height 0.
            onBottomReachedListener { isScrolling, _ ->
                if (!isScrolling
                    && stateView.content?.visibility == View.VISIBLE
                    && (rvFootView.layoutParams?.height ?: wrapContent) != 0
                ) {
                    fetchNextPage()
                }
            }
            // Each new list posted to fundLogData is rebound to the adapter through bindItems.
            ViewBinder(this, fundLogData.javaClass, fundLogData).setup { binder ->
                binder.onBind { it.bindItems() }
            }
        }
    }

    /**
     * 创建交易明细对应的item view
     */
    private fun createFundLogView(ui: AnkoContext<Context>): LinearLayout {
        // Lays out one row: title with amount on the right, an optional fee line, then time with
        // the type label on the right.
        return ui.verticalLayout {
            setBackgroundColor(Color.WHITE)
            layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)
            padding = dp(15)

            lateinit var txtTitle: TextView
            lateinit var txtAmount: TextView
            lateinit var txtTime: TextView
            lateinit var txtComment: TextView

            linearLayout {
                txtTitle = styledTextView {
                    textSize = Constants.TextSize.itemTitle()
                }.lparams(0, wrapContent) {
                    weight = 1f
                }
                txtAmount = styledTextView {
                    textSize = Constants.TextSize.itemTitle()
                }.lparams(wrapContent, wrapContent) {
                    leftMargin = dp(15)
                }
            }.lparams(matchParent, wrapContent)

            val txtInfo = styledTextView {
                textSize = Constants.TextSize.itemDetail()
                setTextColor(Constants.Color.subText())
            }

            linearLayout {
                txtTime = styledTextView {
                    textSize = Constants.TextSize.itemDetail()
                    setTextColor(Constants.Color.subText())
                }.lparams(0, wrapContent) {
                    weight = 1f
                }
                txtComment = styledTextView {
                    textSize = Constants.TextSize.itemDetail()
                    setTextColor(Constants.Color.highlightText())
                }.lparams(wrapContent, wrapContent) {
                    leftMargin = dp(15)
                }
            }.lparams(matchParent, wrapContent) {
                topMargin = dp(5)
            }

            // Binds one PingAnFundLogInfo into the captured text views each time the row receives
            // data.
            ViewBinder<LinearLayout, PingAnFundLogInfo>(this, PingAnFundLogInfo::class.java, null).setup { binder ->
                binder.onBind { state ->
                    state.onData { _, info ->
                        txtTitle.text = info.comment.takeIf { !it.isNullOrBlank() } ?: ""
                        txtTime.text = formatDateTime(info.logTime)

                        // A null fee counts as 0; only a positive fee shows the fee and arrival
                        // line, and otherwise that line is GONE.
                        if ((info.feeAmount ?: 0L) > 0L) {
                            //有手续费
                            txtInfo.text = "手续费:${formatAmount(info.feeAmount!!)}元" +
                                "实际到帐:${formatAmount(info.arrivalAmount!!)}元"
                            txtInfo.visibility = View.VISIBLE
                        } else {
                            txtInfo.visibility = View.GONE
                        }

                        // dealType picks the sign: "Recharge" and "Receipt" get "+", "Withdraw"
                        // and "Payout" get "-". A null or other value leaves txtComment and
                        // txtAmount as they are.
                        info.dealType?.apply {
                            when (this) {
                                "Recharge" -> {
                                    //充值
                                    txtComment.text = "充值"
                                    txtAmount.text = "+${formatAmount(info.amount)}"
                                }
                                "Withdraw" -> {
                                    //提现
                                    txtComment.text = "提现"
                                    txtAmount.text = "-${formatAmount(info.amount)}"
                                }
                                "Payout" -> {
                                    //支出
                                    txtComment.text = "支付"
                                    txtAmount.text = "-${formatAmount(info.amount)}"
                                }
                                "Receipt" -> {
                                    //收款
                                    txtComment.text = "收款"
                                    txtAmount.text = "+${formatAmount(info.amount)}"
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * show明细类型筛选view
     */
    private fun showFilterView(parent: _LinearLayout) {
        // The chip starts with "自定义", and the view-bound subscription below replaces that text
        // with each label chooseDetailType emits.
        val filterView = parent.ankoView({ BankCardAddView(it) }, 0) {
            gravity = Gravity.CENTER
            setTextColor(Constants.Color.subText())
            textSize = Constants.TextSize.filterLabel()
            text = "自定义"
            ImageLoader.with(this).load(2131165279).resize(dp(12), dp(12)).intoCompoundDrawable(this)
            compoundDrawablePadding = dp(6)
            background = shapeDrawable {
                color = Color.WHITE
                corners {
                    radius = 100f
                }
            }
            horizontalPadding = dp(15)
            verticalPadding = dp(3)

            //绑定筛选类型变化
            this@FundDetailFragment.chooseDetailType.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .bindWithView(this)
                .subscribeBy {
                    text = it
                }

            // Opens the type popup anchored below this chip.
            setOnClickListener {
                //点击显示类型选择提示view
                showDetailTypeChoose(this)
            }
        }
        // Applied after creation and gives the chip a 12dp margin on every side.
        filterView.layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
            margin = dp(12)
        }
    }

    /**
     * show明细类型选择提示框
     */
    private fun showDetailTypeChoose(filterView: View) {
        // Lists one row per map entry, in map order, with dividers between rows but none after the
        // last; a weighted masked view fills the rest of the popup's height.
        val chooseList = requireContext().verticalLayout {
            setBackgroundColor(Color.WHITE)
            val lastIndex = detailTypeMap.size - 1
            detailTypeMap.entries.forEachIndexed { index, entry ->
                val key = entry.key
                styledTextView {
                    text = key
                    textSize = Constants.TextSize.itemDetail()
                    gravity = Gravity.CENTER
                    setOnClickListener {
                        // Updating the type relabels the chip and, through the subscription made
                        // in onVisibilityChanged, restarts loading from page 1.
                        chooseDetailType.updateValue(key)
                        PopupHelper.dismiss()
                    }
                }.lparams(matchParent, wrapContent) {
                    margin = dp(5)
                }
                if (index != lastIndex) {
                    divider(this, false)
                }
            }
            view {
                setBackgroundColor(Constants.Color.maskBg())
            }.lparams(matchParent, 0) {
                weight = 1f
            }
        }
        // Measures the space from the chip's bottom edge to the screen's bottom for the popup
        // height; e.g. screen 1920px, chip top 300px, height 60px gives 1920 - 300 - 60 = 1560px.
        val location = IntArray(2)
        filterView.getLocationOnScreen(location)
        PopupHelper.builder().content(chooseList).arrow(-1)
            .height(ScreenInfo.screenHeight() - location[1] - filterView.height)
            .toAnchor(filterView, PopupGravity.below(), dp(12))
    }

    /**
     * The subscription is made only on the first visible call and lives with the fragment's
     * lifecycle; each emitted type restarts paging at page 1.
     */
    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        if (isFirstVisible) {
            chooseDetailType.toObservable().bindWithLifecycle(this).subscribeBy {
                fetchFirstPage()
            }
        }
    }

    /**
     * Resetting pageIndex and isFetching first lets the guard in fetchFundDetail accept page 1
     * even while an older request is still pending.
     */
    private fun fetchFirstPage() {
        pageIndex = 0
        isFetching = false
        fetchFundDetail(1)
    }

    private fun fetchNextPage() {
        fetchFundDetail(pageIndex + 1)
    }

    /**
     * 查询列表明细：通过当前选中的类型[chooseDetailType]
     * 和页码来查询
     */
    private fun fetchFundDetail(targetPageIndex: Int) {
        // Refuses the request while another is pending, when the target is not exactly the next
        // page, or when a known positive pageCount is below the target; e.g. pageCount 3 with
        // target 4 finds 3 in 1..3 and returns.
        if (isFetching || pageIndex + 1 != targetPageIndex || (pageCount in 1..(targetPageIndex - 1))) {
            return
        }
        // Page 1 replaces the list, so paging restarts, the loading view is shown and the list
        // jumps to the top.
        if (targetPageIndex == 1) {
            //首页需要重新設置
            this.pageIndex = 0
            stateView.showLoading()
            rvDetail.scrollToPosition(0)
        }
        isFetching = true
        // Maps the label to its deal type, falling back to "All" for a null or unknown label; it
        // is captured so the callback can drop results for a type no longer chosen.
        val currentType = detailTypeMap[chooseDetailType.value ?: ""] ?: "All"
        // Requests 20 rows for the 1-based page targetPageIndex, across all time.
        val request = PingAnFundLogPagingRequest.Builder()
            .querySize(20)
            .queryIndex(targetPageIndex)
            .filter(
                PingAnFundLogFilters.Builder()
                    .memberId(arg.args.getString("memberID") ?: throw NullPointerException("必要参数 memberID 未赋值"))
                    .dealType(currentType)
                    .timeRegion("All").build()
            )
            .build()
        appStore().dispatch(
            NetworkAction.RequestAction(
                "payment.pingAnBank.fondLogPaging", request, PingAnFundLogPagingResult.ADAPTER, false
            )
        )
        // The response is not returned by dispatch; it is picked up by observing the same request
        // key, on the main thread and only while the fragment's lifecycle allows.
        RequestStatus.observe("payment.pingAnBank.fondLogPaging")
            .fetchFinishObserve()
            .wrapped()
            .observeOn(AndroidSchedulers.mainThread())
            .bindWithLifecycle(this)
            .subscribeBy { status ->
                if (currentType != (detailTypeMap[chooseDetailType.value ?: ""] ?: "All")) {
                    //当前不接收旧的fund detail type结果
                    return@subscribeBy
                }
                isFetching = false
                // State 3 swaps in the error page only if the loading view is showing; on later
                // pages the list stays and isFetching is cleared, so reaching the bottom again
                // refetches.
                if (status.state == 3) {
                    if (stateView.isLoading()) {
                        //加载中则显示错误页面
                        stateView.showError()
                    }
                } else {
                    // A result that is not for the page right after pageIndex is dropped without
                    // touching the list.
                    if (targetPageIndex != this.pageIndex + 1) {
                        //不是最新页
                        return@subscribeBy
                    }
                    val res = status.data.get() as PingAnFundLogPagingResult
                    var fllDataForShow = res.logList
                    val currentData = fundLogData.value
                    // Later pages are appended to the current list, while page 1 replaces it.
                    if (currentData != null && targetPageIndex != 1) {
                        fllDataForShow = currentData + fllDataForShow
                    }
                    fundLogData.updateValue(fllDataForShow)
                    // Only an empty first page shows the empty view; an empty later page changes
                    // nothing visible.
                    if (fllDataForShow.isEmpty()) {
                        if (targetPageIndex == 1) {
                            //首页无数据
                            stateView.showEmpty()
                        }
                    } else if (stateView.isLoading()) {
                        stateView.showContent()
                    }
                    // Page 1 always sets pageIndex to 1; a later page advances it only if the list
                    // held data before, e.g. pageIndex 1 with 20 rows and page 2 returned gives 2.
                    this.pageIndex = when {
                        targetPageIndex != 1 -> if (currentData.isNullOrEmpty()) this.pageIndex else targetPageIndex
                        else -> targetPageIndex
                    }
                    this.pageCount = res.queryCount

                    // When pageIndex equals pageCount, e.g. 3 and 3, the footer collapses to 0 and
                    // the bottom listener stops fetching; otherwise it wraps its loading text.
                    rvFootView.ViewSize(
                        height = if (this.pageIndex == this.pageCount) 0 else wrapContent
                    )
                }
            }
    }
}
