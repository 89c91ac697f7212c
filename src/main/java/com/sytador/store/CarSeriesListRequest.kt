/*
 * A thunk-style action for loading a brand's car series. Called with the state, the store and a
 * continuation, it finds the total and timestamp last seen for the brand and passes onSuccess a
 * creator of the car.seriesInBrand.list request carrying them. State is checked first, then the
 * memory cache, then the disk cache, with zeros when nothing is found.
 */
package com.sytador.store

import com.fenlenor.fetch.Store
import com.sytador.helper.CacheManager
import com.sytador.protobuf.car.CarSeriesList
import com.sytador.protobuf.common.ListLong
import com.sytador.protobuf.common.`ListLong$Builder`
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * For one brand id, a thunk that hands onSuccess a request creator carrying the known total and
 * timestamp of the brand's series list, like carModelListActionCreator does for a series.
 */
class CarSeriesListRequest(private val brandId: Int) :
    (State, Store<State>, ((State, Store<State>) -> Any) -> Unit) -> Unit {

    /**
     * The body is a list in fixed order: brand id, total, timestamp.
     */
    private fun request(total: Int, timestamp: Long): (State, Store<State>) -> Any = { _, _ ->
        NetworkAction.RequestAction(
            "car.seriesInBrand.list",
            `ListLong$Builder`().list(listOf(brandId.toLong(), total.toLong(), timestamp)).build(),
            CarSeriesList.ADAPTER
        )
    }

    /**
     * onSuccess is called exactly once on every path: synchronously when state has the info,
     * otherwise later on a computation thread after the cache lookup.
     */
    override fun invoke(state: State, store: Store<State>, onSuccess: ((State, Store<State>) -> Any) -> Unit) {
        // A total and timestamp already held in state skip the cache lookup entirely.
        val seriesInfo: Pair<Int, Long>? = state.carSeries.seriesInfoMap[brandId]
        if (seriesInfo != null) {
            onSuccess(request(seriesInfo.first, seriesInfo.second))
            return
        }

        // take the first cached series list found, before requesting it with its total and
        // timestamp; without one the request goes out with zeros.
        val cacheKey = CacheManager.buildCacheKey("car.seriesInBrand.list", brandId.toString())
        // concat subscribes to the disk source only if memory completes empty, and firstElement
        // stops at the first list found, so a memory hit never touches the disk.
        Observable.concat(
            CacheManager.netCache.loadFromMemory(cacheKey).map(CarSeriesListMapper),
            CacheManager.netCache.loadFromDisk(cacheKey).map(CarSeriesListMapper)
        )
            .firstElement()
            .observeOn(Schedulers.computation())
            .subscribe(
                { onSuccess(request(it.total, it.timestamp)) },
                { onSuccess(request(0, 0L)) },
                { onSuccess(request(0, 0L)) }
            )
    }
}

/**
 * For one brand id, the thunk that loads the brand's series list.
 */
val brandReducer: (Int) -> (State, Store<State>, ((State, Store<State>) -> Any) -> Unit) -> Unit =
    CarSeriesListRequestFactory
