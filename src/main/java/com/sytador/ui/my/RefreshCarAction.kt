package com.sytador.ui.my

import com.fenlenor.extensions.observableUntilLifecycle
import com.fenlenor.extensions.subscribeObservableBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.fetch.FetchState
import com.sytador.store.FetchFinishCallback
import com.sytador.store.NetworkAction
import com.sytador.store.store

class RefreshCarAction(val activity: MyCarSourceActivity) :
    () -> Unit {
    override fun invoke() {
        store.send(NetworkAction.RequestAction("car.product.user.refresh", null, null, true))
        // This key must equal the request key above. Only the first status passing
        // FetchFinishCallback is handled, and none after observableUntilLifecycle ends it.
        FetchState.observeStatuses("car.product.user.refresh")
            .a(FetchFinishCallback)
            .takeOne()
            .a(a.a.a.b.a.a())
            .observableUntilLifecycle(activity)
            .a(a.a.a.b.a.a())
            .subscribeObservableBy(RefreshResultObserver(this))
    }
}
