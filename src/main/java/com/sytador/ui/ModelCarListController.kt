/*
 * Drives the car list and its filter options for browsing inside a brand, plugging brand-specific
 * endpoints into CarListInterface. The first-page and next-page loads both build the same query
 * from the CarListViewModel's selected conditions, search key, series and current location, and
 * pass it to the brand paging helpers. The filter refresh dispatches a request through the store,
 * then waits for one finished fetch status on the main thread. From that result it rebuilds the
 * model, colour and region condition lists, each headed by a "全部" entry carrying the total count.
 */
package com.sytador.ui

import androidx.lifecycle.LifecycleOwner
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.extensions.takeUntilLifecycle
import com.sytador.helper.CommonHelper
import com.sytador.protobuf.car.CarProductInBrandForm
import com.sytador.protobuf.car.CarProductSortType
import com.sytador.protobuf.car.FiltersInBrandRefreshForm
import com.sytador.protobuf.car.`FiltersInBrandRefreshForm$Builder`
import com.sytador.protobuf.car.FiltersInBrandRefreshResult
import com.sytador.store.NetworkAction
import com.sytador.store.carProductPaging.loadNextBrandPage
import com.sytador.store.carProductPaging.searchProductsInBrand
import com.sytador.store.fetchFinishObserve
import com.sytador.viewModel.CarListViewModel
import com.sytador.viewModel.ConditionItem
import com.sytador.viewModel.LocationViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import com.sytador.store.store
import com.fenlenor.fetch.FetchState

internal class ModelCarListController(lifecycleOwner: LifecycleOwner) : CarListInterface(lifecycleOwner) {

    /**
     * Used both as the request method and as the key for FetchState status lookups, so the two
     * must stay identical.
     */
    override val loadFiltersMethodName = "car.product.filtersInBrand.refresh"

    override val loadCarListMethodName = "car.product.inBrand.list"

    /**
     * Each condition is read with getSelectedValue and a typed fallback (0, "",
     * CarProductSortType.Default), and location comes from the shared LocationViewModel.
     */
    override fun loadFirstPageCarList(vm: CarListViewModel) {
        searchProductsInBrand(loadCarListMethodName) {
            keyword(vm.searchKey)
                .seriesId(vm.seriesId)
                .modelId(vm.modelCondition.getSelectedValue(0))
                .outerColorScheme(vm.outerColorCondition.getSelectedValue(""))
                .regionId(vm.areaCondition.getSelectedValue(0))
                .sortType(vm.orderCondition.getSelectedValue(CarProductSortType.Default))
                .latitude(LocationViewModel.latitude)
                .longitude(LocationViewModel.longitude)
        }
    }

    override fun loadNextPageCarList(vm: CarListViewModel) {
        // Must set the same fields as the first-page query so that following pages continue the
        // same search; change both together.
        loadNextBrandPage(loadCarListMethodName) {
            keyword(vm.searchKey)
                .seriesId(vm.seriesId)
                .modelId(vm.modelCondition.getSelectedValue(0))
                .outerColorScheme(vm.outerColorCondition.getSelectedValue(""))
                .regionId(vm.areaCondition.getSelectedValue(0))
                .sortType(vm.orderCondition.getSelectedValue(CarProductSortType.Default))
                .latitude(LocationViewModel.latitude)
                .longitude(LocationViewModel.longitude)
        }
    }

    override fun loadSearchFilter(vm: CarListViewModel) {
        // Unlike the list queries, this form has no sort or location, and it carries vm.fromChange
        // as formChanged.
        val message = `FiltersInBrandRefreshForm$Builder`()
            .keyword(vm.searchKey)
            .seriesId(vm.seriesId)
            .modelId(vm.modelCondition.getSelectedValue(0))
            .outerColorScheme(vm.outerColorCondition.getSelectedValue(""))
            .regionId(vm.areaCondition.getSelectedValue(0))
            .formChanged(vm.fromChange)
            .build()
        store.dispatch(
            NetworkAction.RequestAction(loadFiltersMethodName, message, FiltersInBrandRefreshResult.ADAPTER, false))
        // takeOne stops after the first finished status, main-thread delivery lets the LiveData be
        // set directly, and owner ends the wait if the lifecycle ends first.
        FetchState.observeStatuses(loadFiltersMethodName)
            .filter(fetchFinishObserve)
            .takeOne()
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntilLifecycle(owner)
            .subscribeBy { fetchState ->
                val option = fetchState.value
                // An empty option leaves every condition list as it was.
                if (option.isDefined()) {
                    val value = option.get() as FiltersInBrandRefreshResult
                    // 车款类型
                    if (value.modelFilters.isNotEmpty()) {
                        // Example: two models with counts 3 and 5 give "全部" with 8, followed by
                        // the two models with their ids, guide price maxima and counts.
                        CommonHelper.setLiveDataValue(vm.modelCondition.items,
                            arrayListOf(
                                ConditionItem("全部", 0, num = value.modelFilters.sumBy { it.filterCount.toInt() })
                            ).apply {
                                value.modelFilters.forEach {
                                    add(ConditionItem(it.name, it.id, it.guidePriceMax.toLong(), it.filterCount.toInt()))
                                }
                            }
                        )
                    } else if (vm.modelCondition.items.value == null) {
                        CommonHelper.setLiveDataValue(vm.modelCondition.items, listOf<ConditionItem>())
                    }
                    // 车源颜色
                    if (value.colorFilters.isNotEmpty()) {
                        CommonHelper.setLiveDataValue(vm.outerColorCondition.items,
                            arrayListOf(
                                ConditionItem("全部", "", num = value.colorFilters.values.sum())
                            ).apply {
                                value.colorFilters.forEach { (k, v) ->
                                    add(ConditionItem(k, k, num = v))
                                }
                            })
                    } else if (vm.outerColorCondition.items.value == null) {
                        CommonHelper.setLiveDataValue(vm.outerColorCondition.items, listOf<ConditionItem>())
                    }
                    // 车源地区
                    if (value.regionFilters.isNotEmpty()) {
                        CommonHelper.setLiveDataValue(vm.areaCondition.items,
                            arrayListOf(
                                ConditionItem("全部", 0, num = value.regionFilters.sumBy { it.filterCount.toInt() })
                            ).apply {
                                value.regionFilters.forEach { item ->
                                    add(ConditionItem(item.name, item.id, num = item.filterCount.toInt()))
                                }
                            })
                    } else if (vm.areaCondition.items.value == null) {
                        CommonHelper.setLiveDataValue(vm.areaCondition.items, listOf<ConditionItem>())
                    }
                }
            }
    }
}
