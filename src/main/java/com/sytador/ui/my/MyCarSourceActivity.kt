/*
 * Shows a list of car products filtered by status tab, with buttons to publish a car and to
 * refresh listed cars. Data runs one way: a tab change, a swipe or a row action calls
 * loadFirstPage, which sends a request for the current queryType through MyCarListReducers. The
 * store then emits state that observeCarList turns into myCarList, which the recycler view built
 * in createContentView displays. loadFirstPage also waits for one finish of the myCarList fetch
 * and hands it to LoadFirstPageCallback. stateView and queryType are shared by these paths, so the
 * layout must be built before any load runs.
 */
package com.sytador.ui.my

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.ptToPxInt
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.fetch.FetchState
import com.fenlenor.ui.ViewSwitcherLayout
import com.fenlenor.ui.adapterView.recyclerview.compareEqual
import com.fenlenor.ui.adapterView.recyclerview.compareId
import com.fenlenor.ui.adapterView.recyclerview.footerView
import com.fenlenor.ui.adapterView.recyclerview.linearRecyclerView
import com.fenlenor.ui.adapterView.recyclerview.onItemClick
import com.fenlenor.ui.adapterView.recyclerview.setSelectionListener
import com.fenlenor.ui.adapterView.recyclerview.viewCreator
import com.sytador.Constants
import com.sytador.dialog.AlertDialog
import com.sytador.helper.createBackgroundWithColor
import com.sytador.helper.createCornerBackground
import com.sytador.helper.startCarSourceAuditDetailActivity
import com.sytador.helper.startEditCarSourceActivity
import com.sytador.helper.startSubmitCarSourceActivity
import com.sytador.helper.styleButton
import com.sytador.layout.titleBar
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.protobuf.car.`UserCarProductQueryForm$QueryType`
import com.sytador.store.MyCarListReducers
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.widget.carProductWidget
import com.sytador.widget.carProductView
import com.sytador.widget.stateView
import com.sytador.widget.tabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.space
import org.jetbrains.anko.textView
import org.jetbrains.anko.support.v4.swipeRefreshLayout
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class MyCarSourceActivity : AppCompatActivity() {
    /**
     * Starts as All to match the first tab, "全部"; every tab change overwrites it before the
     * reload.
     */
    internal var queryType: `UserCarProductQueryForm$QueryType` = `UserCarProductQueryForm$QueryType`.All
    /**
     * Keys must equal the tab titles given to tabLayout exactly, since the selected tab's text is
     * looked up here; a title missing from the map leaves queryType unchanged.
     */
    internal val tabTypeMapper = mapOf(
            "全部" to `UserCarProductQueryForm$QueryType`.All,
            "待审核" to `UserCarProductQueryForm$QueryType`.Preparation,
            "已上架" to `UserCarProductQueryForm$QueryType`.OnLine,
            "已下架" to `UserCarProductQueryForm$QueryType`.OffLine,
            "交易完成" to `UserCarProductQueryForm$QueryType`.SoldOut
    )
    /**
     * Feeds the recycler view through linearRecyclerView(myCarList); only observeCarList writes
     * it, on the main thread.
     */
    val myCarList = MutableLiveData<List<CarProductInfo>>()
    /**
     * Both loadFirstPage and observeCarList set this to true when data arrives.
     */
    val isFinished = MutableLiveData<Boolean>()
    /**
     * Assigned when the swipe layout is built; loadFirstPage calls showEmpty on it, so no load may
     * start before that assignment has run.
     */
    internal lateinit var stateView: ViewSwitcherLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verticalLayout {
            lparams(matchParent, matchParent)

            backgroundColor = Color.WHITE

            titleBar { MyCarTitleBarConfig(it) }

            tabLayout(arrayOf("全部", "待审核", "已上架", "已下架", "交易完成")) {
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(selected: TabLayout.Tab?) {}

                    override fun onTabUnselected(selected: TabLayout.Tab?) {}

                    override fun onTabSelected(selected: TabLayout.Tab?) {
                        // A null tab or null text becomes "", which is not a key, so the previous
                        // queryType is kept and that same tab is reloaded.
                        val tab = selected?.text?.toString() ?: ""
                        tabTypeMapper[tab]?.let { type -> queryType = type }

                        loadFirstPage()
                    }
                })
            }

            view {
                backgroundColor = Constants.Color.divider
            }.lparams(matchParent, Constants.Size.divider) {
                topMargin = 12.ptToPxInt
            }

            swipeRefreshLayout {
                stateView = stateView(EmptyStateConfigurer(this@MyCarSourceActivity))

                setOnRefreshListener {
                    // The swipe spinner is hidden at once instead of waiting for the fetch.
                    isRefreshing = false
                    loadFirstPage()
                }
            }.lparams(matchParent, 0) {
                // A zero height with weight 1 lets the list fill the space between the divider and
                // the bottom button bar.
                weight = 1f
            }

            linearLayout {
                backgroundColor = Color.WHITE
                verticalPadding = 12.ptToPxInt
                horizontalPadding = 15.ptToPxInt

                button("发布") {
                    styleButton(this)
                    setOnClickListener {
                        startSubmitCarSourceActivity(this@MyCarSourceActivity)
                    }
                }.lparams(0, wrapContent) {
                    weight = 1f
                }

                space()
                        .lparams(15.ptToPxInt, wrapContent)

                button("刷新 ") {
                    styleButton(this)
                    background = createCornerBackground(Constants.Color.legendBronze)

                    setOnClickListener {
                        refreshCar()
                    }
                }.lparams(0, wrapContent) {
                    weight = 1f
                }
            }
        }

        // The list observer is subscribed before the first request is sent.
        observeCarList()
        loadFirstPage()
    }

    /**
     * Builds one row: a header with the car id and status comment, a divider, the car product
     * view, then the action buttons. The views read their data from the row's bound CarProductInfo
     * through the configurators, not from arguments here.
     */
    internal fun createMyCarItem(ui: AnkoContext<Context>): View {
        return with(ui) {
            verticalLayout {
                lparams(matchParent, wrapContent)

                backgroundColor = Color.WHITE
                horizontalPadding = 15.ptToPxInt

                linearLayout {
                    verticalPadding = 11.ptToPxInt

                    textView { CarIdViewConfigurator(this) }.lparams(0, wrapContent) {
                        weight = 1f
                    }

                    textView { StatusCommentViewConfigurator(this) }
                }.lparams(matchParent, wrapContent) {
                    verticalMargin = 11.ptToPxInt
                }

                view {
                    backgroundColor = Constants.Color.divider
                }.lparams(matchParent, Constants.Size.divider)

                carProductView(false, carProductWidget)

                linearLayout {
                    verticalPadding = 20.ptToPxInt
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL

                    // "下架" and "修改" show by the car's status (MyCarProductButton), so at most one
                    // of them appears beside "发布同款".
                    createButton("下架", PutDownButtonVisibility, { autoId ->
                        PutDownCarLambda(this@MyCarSourceActivity).invoke(autoId)
                        // Reloads the current tab as soon as the put-down call returns.
                        loadFirstPage()
                    })
                    createButton("发布同款", PublishButtonVisibility, { autoId ->
                        startSubmitCarSourceActivity(this@MyCarSourceActivity, autoId)
                    })
                    createButton("修改", EditButtonVisibility, { autoId ->
                        startEditCarSourceActivity(this@MyCarSourceActivity, autoId)
                    })
                }.lparams(matchParent, wrapContent)
            }
        }
    }

    /**
     * Adds a small outlined action button whose visibility and click are driven by the row's
     * CarProductInfo: isVisible decides whether it shows and onClick gets an id string of the car.
     * Width comes from the label length: "发布同款" has 4 characters, more than 2, so it is 107pt
     * wide, while "下架" and "修改" get 76pt; the height is always 28pt.
     */
    private fun _LinearLayout.createButton(text: String, isVisible: (CarProductInfo) -> Boolean, onClick: (String) -> Unit): Button {
        return button(text) {
            textSize = Constants.TextSize.small
            setTextColor(Constants.Color.primary)
            background = createBackgroundWithColor(Constants.Color.primary, 0, 2)

            // Shows or hides the button for the bound car and forwards clicks
            ViewModelBinding<Button, CarProductInfo>(this, CarProductInfo::class.java, null).configureLiveData(
                CreateButtonLambda(isVisible, onClick))
        }.lparams((if (text.length > 2) 107 else 76).ptToPxInt, 28.ptToPxInt) {
            marginStart = 8.ptToPxInt
        }
    }

    internal fun createContentView(layout: FrameLayout): RecyclerView {
        return layout.linearRecyclerView(myCarList) {
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)

            // With no item animator, rows change in place when myCarList is replaced, without fade
            // or move effects.
            itemAnimator = null

            // Overscroll glow and the scrollbar are both turned off.
            overScrollMode = View.OVER_SCROLL_NEVER
            isVerticalScrollBarEnabled = false

            // Rows are matched across list updates by car id.
            compareId { it.id }
            // Items with the same id count as unchanged while all their fields are equal, so only
            // a changed car is rebound.
            compareEqual { a, b -> a == b }

            // The view type is ignored, so every row uses the same layout from createMyCarItem.
            viewCreator { ui, _ -> createMyCarItem(ui) }

            // A row tap opens the audit detail screen for that car's id.
            onItemClick { startCarSourceAuditDetailActivity(this@MyCarSourceActivity, it.id) }

            // Binding the footer asks for the next page of the current tab; the page loader sends
            // nothing once that tab's paging is finished.
            footerView { CreateContentProgressLambda(this@MyCarSourceActivity)(AnkoContext.create(it)) }
            setSelectionListener(LoadStateListener(this@MyCarSourceActivity))
        }
    }

    internal fun loadFirstPage() {
        // The state view is reset before the request so an old list or error does not stay visible
        // while the new tab loads.
        stateView.showEmpty()
        // The request always uses the queryType current at call time, so a tab handler must set
        // queryType before calling this.
        MyCarListReducers.requestMyCarList(queryType)

        // takeOne keeps each call's subscription to a single finish event of this fetch key, and
        // takeUntilLifecycle drops it if the activity ends first, so repeated reloads do not pile
        // up long-lived observers.
        FetchState.observeStatuses("car.product.user.myCarList")
                .fetchFinishObserve()
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // Marks loading finished when the myCarList fetch ends, which turns off
                    // load-more; LoadFirstPageCallback then shows the list, the empty or the error view.
                    isFinished.value = true
                    // The finish event itself is passed on so the callback can choose between the
                    // list, empty and error states.
                    LoadFirstPageCallback(this).invoke(it)
                }
    }

    /**
     * Every store state is mapped to a pair by ObserveCarListMapper and only its second element,
     * the car list, is kept.
     */
    private fun observeCarList() {
        store.observeState()
                .map(ObserveCarListMapper(this))
                .map { (_, list) -> list }
                .doOnNext {
                    // postValue is used because this step runs on whatever thread the store emits
                    // on, before the switch to the main thread.
                    isFinished.postValue(true)
                }
                .observeOn(Schedulers.io())
                .takeUntilLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    // Set on the main thread, which the recycler view adapter observing myCarList
                    // requires.
                    myCarList.value = it
                }
    }

    /**
     * Asks for confirmation before refreshing all listed cars; only the "是" button starts
     * RefreshCarAction, and "否" has no action attached.
     */
    internal fun refreshCar() {
        AlertDialog()
                .message("是否刷新所有上架车源？")
                .leftButton("否")
                .rightButton("是") {
                    // Sends the refresh; the first page of the current tab is reloaded once it succeeds.
                    RefreshCarAction(this@MyCarSourceActivity).invoke()
                }
                .show(this)
    }
}
