/*
 * Provides a base for the list controllers that share one query for search paging and one request
 * for filter counts. Each subclass supplies the two method names, which serve as both the request
 * keys and the FetchState keys the activity observes. loadSearchFilter dispatches the filter
 * request and then rebuilds the spec, colour and area options from the first finished result.
 */
package com.sytador.ui

import androidx.lifecycle.LifecycleOwner
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.sytador.helper.setLiveDataValue
import com.sytador.protobuf.car.CarProductSortType
import com.sytador.protobuf.car.FiltersInSearchRefreshForm
import com.sytador.protobuf.car.`FiltersInSearchRefreshForm$Builder`
import com.sytador.protobuf.car.FiltersInSearchRefreshResult
import com.sytador.store.NetworkAction
import com.sytador.store.fetchFinishObserve
import com.sytador.store.carProductPaging.loadNextSearchPage
import com.sytador.store.carProductPaging.searchProducts
import com.sytador.viewModel.CarListViewModel
import com.sytador.viewModel.ConditionItem
import com.sytador.viewModel.LocationViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenlenor.fetch.FetchState
import com.sytador.store.store
import com.fenlenor.extensions.takeUntilLifecycle

abstract class CarListInterface(protected val owner: LifecycleOwner) {

    /**
     * Key used by searchProducts, loadNextSearchPage and the activity's FetchState observation, so
     * they must match.
     */
    abstract val loadCarListMethodName: String
    abstract val loadFiltersMethodName: String

    /**
     * Builds the search form from the current selections; unselected conditions fall back to the
     * defaults given to getSelectedValue.
     */
    open fun loadFirstPageCarList(vm: CarListViewModel) {
        searchProducts(loadCarListMethodName) {
            this.keyword(vm.searchKey)
                    .specName(vm.specCondition.getSelectedValue(""))
                    .outerColorScheme(vm.outerColorCondition.getSelectedValue(""))
                    .regionId(vm.areaCondition.getSelectedValue(0))
                    .sortType(vm.orderCondition.getSelectedValue(CarProductSortType.Default))
                    .latitude(LocationViewModel.latitude)
                    .longitude(LocationViewModel.longitude)

        }
    }

    open fun loadNextPageCarList(vm: CarListViewModel) {
        // Sends the same fields as loadFirstPageCarList so later pages continue the same query;
        // change both together.
        loadNextSearchPage(loadCarListMethodName) {
            this.keyword(vm.searchKey)
                    .specName(vm.specCondition.getSelectedValue(""))
                    .outerColorScheme(vm.outerColorCondition.getSelectedValue(""))
                    .regionId(vm.areaCondition.getSelectedValue(0))
                    .sortType(vm.orderCondition.getSelectedValue(CarProductSortType.Default))
                    .latitude(LocationViewModel.latitude)
                    .longitude(LocationViewModel.longitude)
        }
    }

    open fun loadSearchFilter(vm: CarListViewModel) {
        store.dispatch(NetworkAction.RequestAction(loadFiltersMethodName,
                `FiltersInSearchRefreshForm$Builder`()
                        .keyword(vm.searchKey)
                        .specName(vm.specCondition.getSelectedValue(""))
                        .regionId(vm.areaCondition.getSelectedValue(0))
                        .outerColorScheme(vm.outerColorCondition.getSelectedValue(""))
                        .formChanged(vm.fromChange)
                        .build(),
                FiltersInSearchRefreshResult.ADAPTER, false))
        // Takes only the first finished status after dispatch and drops it once the owner's
        // lifecycle ends.
        FetchState.observeStatuses(loadFiltersMethodName)
                .filter(fetchFinishObserve)
                .takeOne()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntilLifecycle(owner)
                .subscribeBy {
                    // When the result has no value, the existing options are left as they are.
                    if (it.value.isDefined()) {
                        val result = it.value.get() as FiltersInSearchRefreshResult

                        // Prepends a 全部 entry whose value matches the unselected default and whose
                        // count sums all entries. For example, {A:3, B:5} gives 全部 8, A 3 and B 5;
                        // an empty map keeps the previous items.
                        if(result.specFilters.isNotEmpty()){
                            vm.specCondition.items.setLiveDataValue(
                                    listOf(ConditionItem("全部", "", num = result.specFilters.values.sum()))
                                            + result.specFilters.map { ConditionItem(it.key, it.key, num = it.value) })
                        }

                        if(result.colorFilters.isNotEmpty()){
                            vm.outerColorCondition.items.setLiveDataValue(
                                    listOf(ConditionItem("全部", "", num = result.colorFilters.values.sum()))
                                            + result.colorFilters.map { ConditionItem(it.key, it.key, num = it.value) })
                        }

                        if(result.regionFilters.isNotEmpty()){
                            vm.areaCondition.items.setLiveDataValue(
                                    listOf(ConditionItem("全部", 0, num = result.regionFilters.sumBy { it.filterCount })) +
                                            result.regionFilters.map { ConditionItem(it.name, it.id, num = it.filterCount) })
                        }
                    }
                }

    }


}
