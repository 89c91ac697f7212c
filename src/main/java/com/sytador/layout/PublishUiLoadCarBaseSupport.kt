/*
 * Dispatches a network request action for "car.base.support" with a null payload, decoded with the
 * CarBaseSupportList adapter.
 */
package com.sytador.layout

import com.sytador.protobuf.car.CarBaseSupportList
import com.sytador.store.NetworkAction
import com.sytador.store.store

object PublishUiLoadCarBaseSupport : () -> Unit {
    override fun invoke() {
        store.dispatch(NetworkAction.RequestAction("car.base.support", null, CarBaseSupportList.ADAPTER, false))
    }
}
