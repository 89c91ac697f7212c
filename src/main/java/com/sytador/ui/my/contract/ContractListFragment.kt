/*
 * Shows the user's contracts as a paged list filtered by four tabs, with pull-to-refresh and a
 * loading, empty, error or content state. A tab selection, a refresh or the error button calls
 * loadContractList(true), and the recycler's selection listener calls loadContractList(false).
 * Each call dispatches a network request to the shared store and watches its fetch status to
 * switch the state view and the progress row's height. Separately, dataObserve turns store state
 * into the contract list put into data, which the recycler is bound to. Both start only on first
 * visibility, after onCreateView has set the lateinit views they read, since reading them earlier
 * throws.
 */
package com.sytador.ui.my.contract

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.toDateString
import com.fenlenor.extensions.setHeight
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchState
import com.fenlenor.nav.FragmentTask
import com.fenlenor.nav.NavManager
import com.fenlenor.nav.VisibilityAwareFragment
import com.fenlenor.route.ContractDetailsRoutes
import com.fenlenor.ui.ViewSwitcherLayout
import com.fenlenor.ui.adapterView.recyclerview.MultiTypeAdapter
import com.fenlenor.ui.adapterView.recyclerview.addHeaderViews
import com.fenlenor.ui.adapterView.recyclerview.addSpacingDecoration
import com.fenlenor.ui.adapterView.recyclerview.initBindable
import com.fenlenor.ui.adapterView.recyclerview.setSelectionListener
import com.fenlenor.ui.adapterView.recyclerview.setViewCreator
import com.fenlenor.fetch.FetchStatus
import com.sytador.Constants
import com.sytador.helper.CommonHelper
import com.sytador.layout.titleBar
import com.sytador.protobuf.carOrder.CarOrderContractInfo
import com.sytador.protobuf.carOrder.CarOrderContractPagingResult
import com.sytador.protobuf.carOrder.`CommonOrderPagingQuery$Builder`
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.widget.divider
import com.sytador.widget.progressView
import com.sytador.widget.stateView as createStateView
import com.sytador.widget.tabLayout
import com.sytador.widget.titleTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.support.v4.swipeRefreshLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class ContractListFragment : VisibilityAwareFragment(){

    /**
     * Progress row added to the recycler through addHeaderViews; its height is set to 0 when no
     * more pages remain and back to wrapContent otherwise.
     */
    private lateinit var footView : View

    /**
     * Current contract rows, written by dataObserve and read by the recycler binding; holds the
     * contracts for the ids in the store's paging state, in that order.
     */
    val data = MutableLiveData<List<CarOrderContractInfo>>()

    /**
     * Query type sent with each request; starts as "All" to match the first tab and is replaced on
     * every tab selection.
     */
    private var queryType = "All"

    /**
     * Resolved on first access, which in this class happens only when a contract row is clicked;
     * later clicks reuse the same navigator.
     */
    val parentNav by lazy {
        NavManager.findParentNav(this)
    }

    companion object {

        /**
         * Tab labels mapped to the queryType values sent with the request; mapOf keeps insertion
         * order, so the tabs appear in this order and the first one matches queryType's default.
         */
        private val tabs = mapOf(
            "全部" to "All"
            , "待签署" to "WaitingSign"
            , "已签署" to "Signed"
            , "已作废" to "Invalid"
        )

    }

    private lateinit var stateView: ViewSwitcherLayout
    private lateinit var rvContent: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        with(requireContext()) {
            verticalLayout {
                lparams(matchParent, matchParent)
                backgroundColor = Constants.Color.background

                titleBar {
                    it.title = "我的合同"
                    it.enableGoBack()
                }

                // Tabs are built from the map keys and onTabSelected looks the tab text back up in
                // the map, so labels must stay identical to the keys.
                tabLayout(tabs.keys.toTypedArray()) {
                    topPadding = 22.ptToPxInt
                    backgroundColor = Color.WHITE
                    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                        override fun onTabReselected(tab: TabLayout.Tab) {
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                        }

                        override fun onTabSelected(tab: TabLayout.Tab) {
                            // Text that is not a key falls back to an empty string instead of
                            // throwing; the reload is always from page 1, because next-page loads
                            // are refused while queryType differs from the store's.
                            queryType = tabs["${tab.text}"] ?: ""
                            loadContractList(true)
                        }
                    })
                }

                divider(true)

                swipeRefreshLayout {

                    // Refresh reloads the first page, then waits for the next finished status of
                    // the same request key to stop the spinner; takeOne ends the subscription
                    // after that, and takeUntilDetach drops it if the layout leaves the window
                    // first.
                    setOnRefreshListener {
                        loadContractList(true)

                        FetchState.observeStatuses("order.contract.pagingList")
                            .fetchFinishObserve().takeOne()
                            .observeOn(AndroidSchedulers.mainThread())
                            .takeUntilDetach(this).subscribeBy { it ->
                                this.isRefreshing = false
                            }
                    }

                    // Assigned here so loadContractList and dataObserve can later switch between
                    // loading, empty, error and the recycler content.
                    stateView = createStateView {
                        this@swipeRefreshLayout.layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)

                        emptyMessage("暂无合同信息")

                        // Retry always restarts from page 1.
                        errorButton {
                            loadContractList(true)
                        }

                        contentView {
                            recyclerView {

                                // Any exception thrown while laying out children is caught and
                                // dropped, leaving that pass unfinished instead of crashing;
                                // setRecycleChildrenOnDetach returns child views to the pool when
                                // the recycler is detached from the window.
                                layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

                                    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                                        try {
                                            super.onLayoutChildren(recycler, state)
                                        } catch (e: Exception) {
                                            // layout failures are ignored
                                        }

                                    }
                                }.apply { setRecycleChildrenOnDetach(true) }

                                adapter = MultiTypeAdapter<CarOrderContractInfo> { _, _ -> TODO() }

                                rvContent = this
                                rvContent.addSpacingDecoration {
                                    this.setDividerSize(Constants.Size.itemSpace)
                                }
                                // The block returns the progress view to add and also stores it in
                                // footView, which both dataObserve and loadContractList resize.
                                rvContent.addHeaderViews {
                                    val progress = progressView(desc = "数据加载中，请稍候... ")
                                    footView = progress
                                    progress
                                }
                                // The view type is ignored, so every row gets the contract item
                                // layout.
                                rvContent.setViewCreator { ui, type ->
                                    createContractItemView(ui)
                                }
                                // Requests the next page whenever the listener reports isBottom as
                                // false; loadContractList(false) itself returns early when paging
                                // is finished or the tab no longer matches the store.
                                rvContent.setSelectionListener { isBottom, firstVisibleItemPosition ->
                                    if (!isBottom) {
                                        loadContractList(false)
                                    }
                                }

                                // Connects the recycler to data, so each list written by
                                // dataObserve becomes the bound rows.
                                ViewModelBinding(this, data.javaClass, data).configureLiveData {
                                    it.value { b ->
                                        b.initBindable<CarOrderContractInfo, MutableLiveData<List<CarOrderContractInfo>>>()
                                    }
                                }

                            }
                        }
                    }
                }.lparams(matchParent, matchParent)

            }
        }

    /**
     * Builds one row, a name and status line above a block of party lines, and registers a setter
     * that refills those views from a CarOrderContractInfo each time the row is bound.
     */
    fun createContractItemView(ui: AnkoContext<Context>): LinearLayout {
        return ui.verticalLayout {

            layoutParams = RecyclerView.LayoutParams(matchParent, wrapContent)

            leftPadding = 20.ptToPxInt
            rightPadding = 15.ptToPxInt
            backgroundColor = Color.WHITE

            lateinit var txtContractName: TextView
            lateinit var txtContractStatus: TextView

            linearLayout {
                // Width 0 with weight 1 lets the name fill the space the status label leaves,
                // pushing the status to the end of the line.
                txtContractName = CommonHelper.textLabel(this) {
                    textSize = Constants.TextSize.normal
                }.lparams(width = 0, height = wrapContent) {
                    weight = 1F
                }
                txtContractStatus = CommonHelper.textLabel(this) {
                    textColor = Constants.Color.statusText
                    textSize = Constants.TextSize.normal
                }


                lparams(matchParent, wrapContent)

            }
            val partyLayout = verticalLayout {
                lparams(matchParent, wrapContent) {
                    topMargin = 6.ptToPxInt
                }
            }

            ViewModelBinding(this, CarOrderContractInfo::class.java, null).configureLiveData {
                it.value { b ->
                    b.setSetter { layout: LinearLayout, info: CarOrderContractInfo ->
                        txtContractName.text = info.contractName
                        // Only "Invalid" and "OnePartyNoSigned" get their own labels; every other
                        // status, including unknown ones, shows the signed label.
                        val statusText = when(info.status) {
                            "Invalid" -> "已作废"
                            "OnePartyNoSigned" -> "待签署"
                            else -> "已签署"
                        }
                        txtContractStatus.text = statusText
                        // Rows are reused, so party lines from the previously bound contract must
                        // be cleared before the new ones are added.
                        partyLayout.removeAllViews()
                        // Picks which party line also shows the creation date: with two parties,
                        // index 1 equals lastIndex 1, so the second line gets the date on its
                        // right.
                        val lastIndex = info.partyList.size - 1
                        val partyTitles = arrayOf("甲方", "乙方", "丙方")

                        // at most three parties, the last one also shows the creation date
                        info.partyList.map { it.partyName }
                            .zip(partyTitles) { name, title -> title + "：" + name }
                            .forEachIndexed { index, text ->
                                if (index == lastIndex) {
                                    partyLayout.titleTextView(text) {
                                        setPadding(0, 0, 0, 0)
                                        topPadding = 6.ptToPxInt
                                        titleView {
                                            textSize = Constants.TextSize.small
                                            textColor = Constants.Color.secondaryText
                                        }
                                        rightView {
                                            gravity = Gravity.END
                                            textSize = Constants.TextSize.small
                                            textColor = Constants.Color.secondaryText
                                            // Creation time is formatted with a two-digit year
                                            // pattern.
                                            this.text = info.createTime.toDateString("yy-MM-dd")
                                        }
                                    }
                                } else {
                                    CommonHelper.textLine(partyLayout, text) {
                                        textColor = Constants.Color.secondaryText
                                        textSize = Constants.TextSize.small
                                        topPadding = 6.ptToPxInt
                                    }
                                }
                            }

                        // The listener is replaced on every bind so a reused row opens the
                        // contract it currently shows.
                        layout.setOnClickListener {
                            // A contractType of "BuyCar" selects the buy-car route variant; the
                            // contract id is passed as contractID and the built URL is opened
                            // through parentNav.
                            ContractDetailsRoutes.byBuyCar(info.contractType == "BuyCar").run {
                                route.withString("contractID", info.contractId)
                                FragmentTask.navigateToName(parentNav, buildUrl())
                            }
                        }
                    }
                }
            }


        }
    }

    /**
     * Maps each store state to (isFinished, contracts for the paging ids), skipping ids missing
     * from contract.map; distinctUntilChanged skips re-rendering when neither part changed, and
     * the subscription lasts until the fragment lifecycle ends.
     */
    private fun dataObserve() {
        store.observeState().map {
            val isFinish = it.contract.paging.isFinished
            val contractInfos = it.contract.paging.getAllIds().mapNotNull { id ->
                it.contract.map[id]
            }
            isFinish to contractInfos
        }.distinctUntilChanged()
            .takeUntilLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // Hides the progress row once paging is finished and shows it again otherwise.
                footView.setHeight(if (it.first) 0 else wrapContent)

                CommonHelper.setLiveDataValue(data, it.second)
                // An empty list shows the empty message, also after a refresh; otherwise the
                // recycler is shown.
                if (it.second.isEmpty()) {
                    stateView.showEmpty()
                } else {
                    stateView.showContent()
                }
            }
    }

    /**
     * firstPage true restarts at page 1 for the current tab; false continues the store's paging.
     * Results land in the store, and this method only drives the state view and footer height from
     * the fetch status.
     */
    fun loadContractList(firstPage:Boolean) {
        val contractState = store.state.contract

        // A next page is not requested when the store's pages belong to another query type, so one
        // tab's page is not appended to another tab's list.
        if (!firstPage && queryType != contractState.queryType) {
            return
        }
        if (firstPage) {
            rvContent.scrollToPosition(0)
        }
        // Example: store at pageIndex 2 and not finished gives 3; finished gives 0, which skips
        // the request entirely; firstPage always gives 1.
        val pageIndex = if (firstPage) 1 else when {
            contractState.paging.isFinished -> 0
            else -> contractState.paging.pageIndex + 1
        }
        if (pageIndex > 0) {

            // Only the first page shows the loading view before the request.
            if (pageIndex == 1) {
                stateView.showLoading()
            }
            // Page size is fixed at 20; the request key must match the key observed below and in
            // the refresh listener.
            store.dispatch(NetworkAction.RequestAction(
                "order.contract.pagingList",  `CommonOrderPagingQuery$Builder`().queryType(queryType)
                .queryIndex(pageIndex).querySize(20)
                .build(), CarOrderContractPagingResult.ADAPTER, false
            ))
            // Takes the first finished status after dispatch; takeUntilLifecycle drops the
            // subscription if the fragment is destroyed before the response.
            FetchState.observeStatuses("order.contract.pagingList")
                .fetchFinishObserve().takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // Failures on later pages change nothing, so the rows already shown stay
                    // visible.
                    if (it.status == FetchStatus.FETCH_FAIL) {
                        if (pageIndex == 1) {
                            stateView.showError()
                        }
                    } else {
                        // The cast relies on a successful fetch carrying the result decoded with
                        // CarOrderContractPagingResult.ADAPTER.
                        val value = it.value.get() as CarOrderContractPagingResult
                        if (pageIndex == 1 && value.contractList.isEmpty()) {
                            stateView.showEmpty()
                        }
                        else {
                            stateView.showContent()
                        }
                        // queryIndex equal to queryCount marks the last page: page 3 of 3
                        // collapses the footer, page 2 of 3 keeps it visible.
                        if (value.queryIndex == value.queryCount) {
                            footView.setHeight(0)
                        } else {
                            footView.setHeight(wrapContent)
                        }
                    }
                }
        }
    }

    /**
     * On first visibility the first page is requested and store observation starts; later
     * visibility changes trigger nothing here.
     */
    override fun onVisibilityChanged(visible: Boolean, isFirstVisible: Boolean) {
        super.onVisibilityChanged(visible, isFirstVisible)
        if (isFirstVisible) {
            loadContractList(true)

            dataObserve()
        }
    }
}
