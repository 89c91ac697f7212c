/*
 * Shows the user's favorited cars as a paged, pull-to-refresh list with a select mode for removing
 * several at once. One CarSimpleList view model holds the list data, the finished flag, the
 * select-mode flag and the selected ids, and the UI bindings redraw from it. loadFavorite starts
 * the first-page fetch and watches its fetch statuses to pick loading, error, empty or content.
 * observeFavorite turns each store state's favorite ids into products and pushes them into the
 * view model. onCreate must build the layout before calling either method, because both use
 * stateView.
 */
package com.sytador.ui.my

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenlenor.ActivityTracker
import com.fenlenor.dataBinding.ViewModelBinding
import com.fenlenor.extensions.dp
import com.fenlenor.extensions.takeUntilLifecycle
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.fetch.FetchState
import com.fenlenor.image.CompoundDrawableTarget
import com.fenlenor.ui.ViewSwitcherLayout
import com.fenlenor.ui.adapterView.recyclerview.RecyclerViewAdapter
import com.fenlenor.fetch.FetchStatus
import com.sytador.Constants
import com.sytador.R
import com.sytador.helper.defaultTextView
import com.sytador.helper.setStateDrawable
import com.sytador.helper.showToast
import com.sytador.helper.styleButton
import com.sytador.helper.update
import com.sytador.layout.carSimpleListView
import com.sytador.layout.titleBar
import com.sytador.protobuf.car.CarProductPagingResult
import com.sytador.protobuf.common.ListString
import com.sytador.protobuf.common.`ListString$Builder`
import com.sytador.store.NetworkAction
import com.sytador.store.carProductPaging.loadFirstPage
import com.sytador.store.carProductPaging.loadNextPage
import com.sytador.protobuf.car.CarProductInfo
import com.sytador.store.fetchFinishObserve
import com.sytador.store.store
import com.sytador.ui.MainActivity
import com.sytador.viewModel.CarSimpleList
import com.sytador.widget.stateView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.button
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.support.v4.swipeRefreshLayout
import org.jetbrains.anko.verticalLayout

class FavoriteActivity : AppCompatActivity() {

    /**
     * Shared view model for every binding and click handler on this screen. isShowPic is turned on
     * so the list shows car pictures.
     */
    val carSimpleList = CarSimpleList().apply {
        isShowPic = true
    }

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private lateinit var stateView: ViewSwitcherLayout

    /**
     * In select mode, Back only leaves select mode and clears the selection, as the title button's
     * second branch does. The screen closes only when select mode is off.
     */
    override fun onBackPressed() {
        if (carSimpleList.isSelectMode.value == true) {
            carSimpleList.isSelectMode.update(false)
            carSimpleList.selectedCarList.update(listOf())
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        verticalLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            backgroundColor = Constants.Color.lightBg

            titleBar {
                title = "我的收藏"
                enableGoBack()
                txtRight("编辑") {
                    // The button's own label picks the branch. The isSelectMode binding below sets
                    // that label, so the label always matches the mode.
                    val txt = (this as TextView).text.toString()

                    if (txt == "编辑") {
                        carSimpleList.isSelectMode.update(true)
                    } else {
                        carSimpleList.isSelectMode.update(false)
                        carSimpleList.selectedCarList.update(listOf())
                    }
                }
                initTxtRight {
                    ViewModelBinding(this, carSimpleList.javaClass, carSimpleList).configureLiveData {
                        it.liveData(carSimpleList.isSelectMode) {
                            it.setSetter { view: TextView, isSelectMode: Boolean ->
                                view.text = if (isSelectMode) "完成" else "编辑"
                            }
                        }

                        // Hides the edit button while the list is empty, so select mode cannot be
                        // entered when there is nothing to select.
                        it.liveData(carSimpleList.data) {
                            it.setConverter { list: List<CarProductInfo> -> if (list.isEmpty()) View.GONE else View.VISIBLE }
                                    .setSetter { view: TextView, visibility: Int -> view.visibility = visibility }
                        }
                    }
                }
            }

            // Kept in a field because loadFavorite sets isRefreshing on it from its status
            // subscription.
            swipeRefreshLayout = swipeRefreshLayout {
                stateView = stateView {
                    emptyIcon(R.drawable.icon_noorder)
                    emptyMessage("暂无收藏的车源")
                    emptyButton("去首页") {
                        // Close activities down to MainActivity and switch it to the first tab
                        ActivityTracker.finishWhere { activity ->
                            if (activity is MainActivity) {
                                // The tab switch runs inside the predicate, so it happens while
                                // the tracked activities are being walked.
                                activity.setSelectedTabIndex(0)
                                false
                            } else {
                                true
                            }
                        }
                    }

                    errorButton {
                        loadFavorite()
                    }

                    contentView {
                        // While the adapter reports isLoadComplete as false, its header/footer
                        // callback asks for the next page using the favorite paging state in the
                        // store.
                        carSimpleListView(carSimpleList) {
                            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)

                            (adapter as RecyclerViewAdapter<*>).setHeaderFooterCallback { isLoadComplete, _ ->
                                if (!isLoadComplete) loadNextPage("car.product.userFavorite.list", store.state.favorite)
                            }
                        }
                    }
                }

                setOnRefreshListener {
                    loadFavorite()
                }
            }.lparams(matchParent, 0) {
                // A height of 0 with weight 1 makes the list fill the space left between the title
                // bar and the bottom bar.
                weight = 1.0f
            }

            relativeLayout {
                backgroundColor = Color.WHITE
                padding = dp(15)

                defaultTextView("全选") {
                    textSize = Constants.TextSize.normal
                    compoundDrawablePadding = dp(12)
                    setStateDrawable(2131165339, 2131165349, 20, 20, CompoundDrawableTarget(this, 0))

                    ViewModelBinding(this, carSimpleList.javaClass, carSimpleList).configureLiveData {
                        it.liveData(carSimpleList.data, carSimpleList.selectedCarList) {
                            // The select-all box is checked when the counts match. With 3 cars and
                            // 3 selected ids it is checked. With an empty list and no selection, 0
                            // == 0, so it is also checked.
                            it.setConverter { list: List<CarProductInfo>, selectedIds: List<String> -> list.size == selectedIds.size }
                                    .setSetter { view: TextView, selected: Boolean -> view.isSelected = selected }
                        }
                    }

                    // Toggles on the current checked state. If it is unchecked, every loaded car
                    // id is selected, or none if data is null. If it is checked, the selection is
                    // cleared.
                    setOnClickListener {
                        carSimpleList.selectedCarList.update(
                                if (!isSelected) carSimpleList.data.value?.map { info -> info.id } ?: listOf() else listOf()
                        )
                    }
                }.lparams {
                    addRule(RelativeLayout.ALIGN_PARENT_START)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                    topMargin = dp(26)
                    bottomMargin = dp(6)
                }

                button("删除") {
                    styleButton(this)

                    setOnClickListener {
                        // The delete button and the select-all box sit in the bottom bar, and the
                        // binding below shows that bar only in select mode.
                        deleteFavorite()
                    }
                }.lparams(dp(156), dp(40)) {
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                    topMargin = dp(26)
                    bottomMargin = dp(6)
                }

                // This binding is made on the relativeLayout itself, so the whole bottom bar is
                // hidden or shown with select mode.
                ViewModelBinding(this, carSimpleList.javaClass, carSimpleList).configureLiveData {
                    it.liveData(carSimpleList.isSelectMode) {
                        it.setConverter { isSelectMode: Boolean -> if (isSelectMode) View.VISIBLE else View.GONE }
                                .setSetter { view: View, visibility: Int -> view.visibility = visibility }
                    }
                }

            }
        }

        // Called after the layout is built, because loadFavorite calls stateView.showLoading
        // straight away.
        loadFavorite()

        observeFavorite()
    }

    private fun observeFavorite() {
        // Each store state is mapped to a pair of the favorite paging flag and the products for
        // all favorite ids. The pair is handed to the computation scheduler, then delivered on the
        // main thread until the activity's lifecycle ends the stream.
        store.observeState()
                .map { state ->
                    state.run { favorite.isFinished to getCarProducts(favorite.getAllIds()) }
                }
                .observeOn(Schedulers.computation())
                .takeUntilLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    val (isFinished, carList) = it

                    // Passes the paging flag to the view model's isFinished.
                    carSimpleList.isFinished.update(isFinished)

                    carSimpleList.data.update(carList)

                    // Runs on every store emission, so it can replace the loading, error or
                    // content view whenever the product list becomes empty or non-empty.
                    if (carList.isEmpty()) {
                        stateView.showEmpty()
                    } else {
                        stateView.showContent()
                    }
                }
    }

    fun loadFavorite() {
        // Shows the loading view first, so the status subscriber below treats the next finish
        // event as the first-page result.
        stateView.showLoading()

        loadFirstPage("car.product.userFavorite.list")

        // Each call adds a new subscription to this key's statuses, and each one ends with the
        // activity lifecycle.
        FetchState.observeStatuses("car.product.userFavorite.list")
                .fetchFinishObserve()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    swipeRefreshLayout.isRefreshing = false

                    // Each finish event ends the pull-to-refresh spinner. The empty/content choice
                    // is made only while the loading view is up, so a finished next-page load does
                    // not change the view, failed or not. A null result or null product list counts
                    // as empty.
                    if (it.status == FetchStatus.FETCH_FAIL && stateView.isLoading()) {
                        stateView.showError()
                    } else if (stateView.isLoading()) {
                        // The finished fetch value is read as a paging result. If the value is
                        // absent or of another type, result is null.
                        val result = it.value.orNull() as? CarProductPagingResult

                        // result?.productList?.isEmpty() is null when result or its list is null,
                        // and != false sends both null and true to showEmpty.
                        if (result?.productList?.isEmpty() != false) {
                            stateView.showEmpty()
                        } else {
                            stateView.showContent()
                        }
                    }
                }
    }

    fun deleteFavorite() {
        // Selected favorite ids, or null if nothing has been set yet.
        val selectedCarList = carSimpleList.selectedCarList.value

        // Both null and an empty list stop here with a toast, and no request is sent.
        if (selectedCarList.isNullOrEmpty()) {
            showToast("请选择需删除的的收藏")
            return
        }

        // Puts the selected ids into a ListString request for the remove call.
        val request = `ListString$Builder`().list(carSimpleList.selectedCarList.value).build()

        // Sends the remove request through the store's network action.
        store.dispatch(NetworkAction.RequestAction("car.user.favoriteLog.remove", request, null, true))

        // Select mode is left and the selection cleared right after dispatching, without waiting
        // for the remove result.
        carSimpleList.isSelectMode.update(false)

        carSimpleList.selectedCarList.update(listOf())
    }

}
