package com.sytador.store

import a.a.b.b_2
import a.a.j_2
import com.fenlenor.redux.Store
import com.sytador.protobuf.car.CarModelBriefList

class CarModelBriefObserver(
    val dispatchResult: (total: Int,
                         timestamp: Long,
                         onSuccess: ((State, Store<State>) -> Any) -> Unit)->Unit,
    val onSuccess: ((State, Store<State>) -> Any) -> Unit
) : j_2<CarModelBriefList>
{
    /**
     * Set on success, so a later error or r_ call cannot issue a second request.
     */
    private var completed: Boolean = false

    override fun onSubscribe(d: b_2) { }
    override fun onSuccess(it: CarModelBriefList) {
        completed = true
        dispatchResult(it.total, it.timestamp, onSuccess)
    }
    override fun onError(e: Throwable) {
        if (!completed) {
            // Without a cached list the request is still made, with total 0 and timestamp 0.
            dispatchResult(0, 0L, onSuccess)
        }
    }
    override fun r_() {
        if (!completed) {
            dispatchResult(0, 0L, onSuccess)
        }
    }
}
