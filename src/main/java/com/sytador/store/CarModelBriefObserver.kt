/*
 * Receives at most one cached brief list and forwards its total and timestamp to dispatchResult.
 * When the cache is empty or fails, it forwards zero for both instead.
 */
package com.sytador.store

import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import com.fenlenor.fetch.Store
import com.sytador.protobuf.car.CarModelBriefList

class CarModelBriefObserver(
    val dispatchResult: (total: Int,
                         timestamp: Long,
                         onSuccess: ((State, Store<State>) -> Any) -> Unit)->Unit,
    val onSuccess: ((State, Store<State>) -> Any) -> Unit
) : MaybeObserver<CarModelBriefList>
{
    /**
     * Set on success, so a later error or onComplete call cannot issue a second request.
     */
    private var completed: Boolean = false

    override fun onSubscribe(d: Disposable) { }
    override fun onSuccess(it: CarModelBriefList) {
        completed = true
        dispatchResult(it.total, it.timestamp, onSuccess)
    }
    override fun onError(e: Throwable) {
        if (!completed) {
            // Zero total and zero timestamp are the values passed when no cached list could be
            // read.
            dispatchResult(0, 0L, onSuccess)
        }
    }
    override fun onComplete() {
        if (!completed) {
            dispatchResult(0, 0L, onSuccess)
        }
    }
}
