/*
 * Turns the shared store's brand state into two display lists, hot brands and all brands, each
 * filtered by the selected type and mapped to TextIconItem. The constructor subscribes two streams
 * to store.observeState(), and each one recomputes on every state emission. Each stream works off
 * the main thread, then assigns its result to a bound property on the main thread. Both
 * subscriptions sit in one CompositeDisposable, which onCleared disposes.
 */
package com.sytador.viewModel

import androidx.lifecycle.ViewModel
import com.fenlenor.dataBinding.toBindObservable
import kotlin.properties.Delegates
import com.fenlenor.extensions.addDisposable
import com.fenlenor.extensions.disposeSafely
import com.fenlenor.extensions.subscribeBy
import com.sytador.protobuf.car.CarBrand
import com.sytador.store.CarBrandGroupComparator
import com.sytador.store.store
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

sealed class BaseBrandChooseViewModel : ViewModel {

    companion object {
        private fun toTextIconItem(brand: CarBrand): TextIconItem = BrandItemFactory.fromCarBrand(brand)
    }

    private val hotBrandDelegate = Delegates.toBindObservable(listOf<TextIconItem>())
    private val allBrandDelegate = Delegates.toBindObservable(listOf<TextIconItem>())
    private val topGroupNameDelegate = Delegates.toBindObservable("")

    constructor() : super() {
        // Hot IDs that are missing from brandMap are dropped by mapNotNull, so the hot list keeps
        // the order of hotIDs but may be shorter.
        disposable.addDisposable(store.observeState()
                .map { state ->
                    state.brand.run { hotIDs.mapNotNull { brandMap[it] } }
                }
                .map { brands ->
                    filterByType(brands)
                }
                .subscribeOn(Schedulers.io())
                .map { brands ->
                    brands.map { toTextIconItem(it) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { items ->
                    hotBrand = items
                })
        disposable.addDisposable(store.observeState()
                .map { it.brand.brandMap.values.sortedWith(CarBrandGroupComparator()) }
                .map { brands ->
                    filterByType(brands)
                }
                .subscribeOn(Schedulers.io())
                .map { brands ->
                    brands.map { toTextIconItem(it) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { brands ->
                    allBrand = brands
                    // The first item of the group-sorted list names the top group, and an empty
                    // list gives an empty name.
                    topGroupName = brands.firstOrNull()?.groupName ?: ""
                })
    }

    var allBrand: List<TextIconItem> by allBrandDelegate
    /**
     * Although declared after the constructor, this initializer runs before the constructor body,
     * so the additions made there find it set.
     */
    private val disposable = CompositeDisposable()

    public override fun onCleared() {
        super.onCleared()
        disposable.disposeSafely()
    }

    var hotBrand: List<TextIconItem> by hotBrandDelegate
    var publish = false
    var topGroupName: String by topGroupNameDelegate

    // Keeps only the brands whose spec type fits the selected type; spec type 0 fits both.
    private fun filterByType(brands: List<CarBrand>): List<CarBrand> {
        // type is read on each state emission, so changing it affects the lists only from the next
        // emission.
        return when (type) {
            "中规" -> brands.filter { it.specType == 0 || it.specType == 1 }
            "平行进口" -> brands.filter { it.specType == 0 || it.specType == 2 }
            else -> brands
        }
    }

    var type = "所有"
}
