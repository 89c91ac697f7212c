/*
 * Builds the "car.modelBriefInSeries.list" request. It packs series id, total and timestamp into
 * one ListLong, in that order. The state and store arguments are not read.
 */
package com.sytador.store

import com.fenlenor.fetch.Store
import com.sytador.protobuf.car.CarModelBriefList
import com.sytador.protobuf.common.ListLong
import com.sytador.protobuf.common.`ListLong$Builder`

internal class CarModelBriefRequestFactory(
    val total: Int,
    val timestamp: Long,
    val seriesId: Int
) : Function2<State, Store<State>, Any> {
    override fun invoke(state: State, store: Store<State>): Any =
        NetworkAction.RequestAction(
            "car.modelBriefInSeries.list",
            `ListLong$Builder`().list(listOf(seriesId.toLong(), total.toLong(), timestamp)).build(),
            CarModelBriefList.ADAPTER
        )
}
