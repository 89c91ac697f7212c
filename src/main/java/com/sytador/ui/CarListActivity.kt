/*
 * Runs a car list screen whose mode comes from the route path in the launch intent. onCreate fills
 * CarListViewModel from the bundle, picks a CarListInterface controller from the resulting `from`
 * value, loads the first page and then subscribes to filter changes and store updates. Store
 * updates push the product list and finished flag into the view model's LiveData. Each first-page
 * load waits until both the list fetch and the filter fetch finish before it settles
 * `displayStatus`.
 */
package com.sytador.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.fenlenor.ActivityTracker
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.extensions.toObservable
import com.fenlenor.fetch.FetchState
import com.fenlenor.fetch.FetchStatus
import com.fenlenor.route.CarListSeriesRoute
import com.fenlenor.route.CarSearchListRoute
import com.fenlenor.route.ArgumentUtils
import com.umeng.analytics.MobclickAgent
import com.sytador.helper.setLiveDataValue
import com.sytador.layout.CarListUI
import com.sytador.protobuf.car.CarProductPagingResult
import com.sytador.store.fetchFinishObserve
import com.sytador.viewModel.CarListViewModel
import com.sytador.viewModel.LocationViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.setContentView
import com.sytador.store.store
import com.fenlenor.extensions.takeUntilLifecycle

class CarListActivity : AppCompatActivity() {

    internal val carListVM by lazy { ViewModelProviders.of(this).get(CarListViewModel::class.java) }
    /**
     * Assigned only in initInterface, so any call to loadFirstPage or loadNextPage before that
     * throws.
     */
    private lateinit var carListInterface: CarListInterface

    private fun initInterface() {
        // Maps the `from` code set in initViewModelFromBundle to a controller; any value outside
        // 0–4 throws.
        carListInterface = when (carListVM.from) {
            0 -> SearchCarListController(this)
            1 -> RecommendCarListController(this)
            2 -> ModelCarListController(this)
            3 -> ChinaCarListController(this)
            4 -> ImportCarListController(this)
            else -> throw IllegalAccessException()
        }
    }

    private fun initViewModelFromBundle(bundle: Bundle) {
        // The `when` yields the analytics event name, which `also` sends once. The search branch
        // sends its own event and returns early, and an unknown path returns without setting
        // `from` or sending an event.
        when (ArgumentUtils.pathOf(bundle)) {
            "car/list/series" -> {
                carListVM.from = 2
                val args = CarListSeriesRoute.fromBundle(bundle)
                carListVM.title = args.bundle.getString("title")
                        ?: throw NullPointerException("必要参数 title 未赋值")
                carListVM.seriesId = args.bundle.getInt("seriesId")
                "car_list_series"
            }
            "car/list/import" -> {
                carListVM.from = 4
                carListVM.specCondition.name = "类型"
                "car_list_import"
            }
            "car/search/list" -> {
                carListVM.from = 0
                carListVM.searchKey = CarSearchListRoute.fromBundle(bundle).bundle.getString("searchValue")
                        ?: throw NullPointerException("必要参数 searchValue 未赋值")
                MobclickAgent.onEvent(this, "car_list_search")
                return
            }
            "car/list/china" -> {
                carListVM.from = 3
                carListVM.specCondition.name = "品牌"
                "car_list_china"
            }
            "car/list/commend" -> {
                carListVM.from = 1
                carListVM.title = "推荐车源"
                "car_list_commend"
            }
            else -> return
        }.also {
            MobclickAgent.onEvent(this, it)
        }
    }


    private fun observeCarList() {
        // Pairs the paging finished flag with the products for all paged ids, so the view model
        // updates only when one of them changes.
        store.observeState()
                .map {
                    val smartIns = it.carProductSearchPaging.paging
                    smartIns.isFinished to it.getCarProducts(smartIns.getAllIds())
                }
                .distinctUntilChanged()
                .takeUntilLifecycle(this)
                .subscribeBy { (finished, products) ->
                    carListVM.carList.apply {
                        isFinished.setLiveDataValue(finished)
                        data.setLiveDataValue(products)
                    }
                    // An empty list shows status 2 and a non-empty one shows 1, which overrides
                    // the 0 set by loadFirstPage.
                    carListVM.displayStatus = if (products.isEmpty()) 2 else 1
                }
    }

    private fun observeFilter() {
        // Each condition is tagged with its index so equal selections on different conditions stay
        // distinct. throttleFirst drops further changes within 100 ms of the first, and each
        // change that passes reloads page one without the refreshing flag.
        Observable.merge(listOf(carListVM.specCondition.selected.toObservable(this).map { 0 to it },
                carListVM.modelCondition.selected.toObservable(this).map { 1 to it },
                carListVM.outerColorCondition.selected.toObservable(this).map { 2 to it },
                carListVM.areaCondition.selected.toObservable(this).map { 3 to it },
                carListVM.orderCondition.selected.toObservable(this).map { 4 to it }))
                .distinctUntilChanged()
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .takeUntilLifecycle(this)
                .subscribeBy { loadFirstPage(false) }
    }

    fun loadFirstPage(refreshing: Boolean) {
        if (refreshing) carListVM.isRefreshing = true
        // 0 marks loading; the zip below only writes a status while this is still 0, unless the
        // list fetch failed.
        carListVM.displayStatus = 0
        carListInterface.loadFirstPageCarList(carListVM)
        carListInterface.loadSearchFilter(carListVM)

        // zip emits once, after the first finished status of both the list fetch and the filter
        // fetch, so `isRefreshing` stays set until both are done.
        Observable.zip(
                FetchState.observeStatuses(carListInterface.loadCarListMethodName)
                        .filter(fetchFinishObserve).takeOne().observeOn(AndroidSchedulers.mainThread()),
                FetchState.observeStatuses(carListInterface.loadFiltersMethodName)
                        .filter(fetchFinishObserve).takeOne().observeOn(AndroidSchedulers.mainThread()),
                BiFunction<FetchStatus, FetchStatus, Array<FetchStatus>> { t1, t2 -> arrayOf(t1, t2) })
                .takeUntilLifecycle(this)
                .subscribeBy {
                    carListVM.isRefreshing = false
                    val status = when {
                        it[0].status == FetchStatus.FETCH_FAIL -> 3
                        // If observeCarList has already set a status from the store, that value is
                        // kept.
                        carListVM.displayStatus != 0 -> return@subscribeBy
                        // For example, a successful list fetch whose productList is empty, or
                        // whose value is not a CarProductPagingResult, gives 2 while the status is
                        // still 0.
                        it[0].value.orNull().let { it as? CarProductPagingResult }?.productList?.isEmpty() ?: true ->
                            2
                        else -> 1
                    }
                    carListVM.displayStatus = status
                }
    }

    fun loadNextPage() {
        carListInterface.loadNextPageCarList(carListVM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishes every other open CarListActivity so only this instance stays.
        ActivityTracker.finishWhere { it is CarListActivity && it != this }
        initViewModelFromBundle(intent.extras ?: Bundle.EMPTY)
        CarListUI(carListVM).setContentView(this)

        LocationViewModel.start()
        // Must run after the bundle sets `from` and before loadFirstPage uses the controller.
        initInterface()
        loadFirstPage(false)
        observeFilter()
        observeCarList()
    }


}
