/*
 * Builds, for a series id, a thunk that finds the total and timestamp for that series' model brief
 * list and passes a request factory for it to onSuccess. Values already held in
 * state.carModels.modelInfoMap are used at once. Otherwise the cached list is read, and
 * CarModelBriefObserver supplies the cached values, or zeros when nothing is cached.
 */
package com.sytador.store

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import com.fenlenor.fetch.Store
import com.sytador.helper.CacheManager

val carModelListActionCreator: (Int) -> (State, Store<State>, ((State, Store<State>) -> Any) -> Unit) -> Unit = { seriesId: Int ->
    val dispatchResult = CarModelBriefDispatchFunction(seriesId)
    fun(state: State, store: Store<State>, onSuccess: ((State, Store<State>) -> Any) -> Unit) {
        val modelInfo: Pair<Int, Long>? = state.carModels.modelInfoMap[seriesId]
        if (modelInfo != null) {
            dispatchResult(modelInfo.first, modelInfo.second, onSuccess)
            return
        }

        // take the first cached brief list found, before requesting it with its total and timestamp
        val cacheKey = CacheManager.buildCacheKey("car.modelBriefInSeries.list", seriesId.toString())
        // concat subscribes to the disk source only after the memory source completes, so the disk
        // is read only when memory yields nothing before firstElement stops the stream.
        val workSeq = Observable.concat(
            CacheManager.netCache.loadFromMemory(cacheKey).map(CarModelBriefListMapper),
            CacheManager.netCache.loadFromDisk(cacheKey).map(CarModelBriefListMapper)
        )

        // The observer is called on the computation scheduler.
        workSeq.firstElement()
            .map { it }
            .observeOn(Schedulers.computation())
            .subscribe(CarModelBriefObserver(dispatchResult, onSuccess))
    }
}
