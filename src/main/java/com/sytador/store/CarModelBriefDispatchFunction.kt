/*
 * Holds a series id and turns a total and timestamp into a CarModelBriefRequestFactory, which it
 * passes to the onSuccess callback.
 */
package com.sytador.store

import com.fenlenor.fetch.Store

internal class CarModelBriefDispatchFunction(
    val seriesId: Int
): Function3<Int, Long, ((State, Store<State>) -> Any) -> Unit, Unit> {
    override fun invoke(
        total: Int,
        timestamp: Long,
        onSuccess: ((State, Store<State>) -> Any) -> Unit
    ) {
        onSuccess(
            CarModelBriefRequestFactory(total, timestamp, seriesId)
        )
    }
}
