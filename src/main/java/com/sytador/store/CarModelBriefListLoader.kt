package com.sytador.store

import a.a.d.g
import a.a.i.a_2
import a.a.l
import com.fenlenor.cache.TwoLevelCache
import com.fenlenor.redux.Store
import com.sytador.helper.CacheManager
import com.sytador.protobuf.car.CarModelBriefList
import com.sytador.protobuf.common.ListLong

/**
 * For one series id, builds a thunk that hands onSuccess a request creator carrying the known
 * total and timestamp.
 */
val carModelListActionCreator: (Int) -> (State, Store<State>, ((State, Store<State>) -> Any) -> Unit) -> Unit = { seriesId: Int ->
    val dispatchResult = CarModelBriefDispatchFunction(seriesId)
    fun(state: State, store: Store<State>, onSuccess: ((State, Store<State>) -> Any) -> Unit) {
        // A total and timestamp already held in state skip the cache lookup entirely.
        val modelInfo: Pair<Int, Long>? = state.carModels.modelInfoMap[seriesId]
        if (modelInfo != null) {
            dispatchResult(modelInfo.first, modelInfo.second, onSuccess)
            return
        }

        // take the first cached brief list found, before requesting it with its total and timestamp
        val cacheKey = CacheManager.buildCacheKey("car.modelBriefInSeries.list", seriesId.toString())
        val workSeq = l.a(
            TwoLevelCache.loadMemoryDefault<CarModelBriefList, ListLong>(
                CacheManager.netCache,
                cacheKey
            ),
            TwoLevelCache.loadDiskDefault<CarModelBriefList, ListLong>(
                CacheManager.netCache,
                cacheKey
            )
        )

        // The observer ends in a request on every outcome, with zeros when no cached list is
        // found.
        workSeq.b()
            .a(g<CarModelBriefList, CarModelBriefList> { it })
            .a(a_2.a())
            .a(CarModelBriefObserver(dispatchResult, onSuccess))
    }
}
