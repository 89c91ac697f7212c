package com.sytador.ui.my

import androidx.p.a.g

import com.fenlenor.extensions.observableUntilView
import com.fenlenor.extensions.subscribeObservableBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.fetch.FetchState
import com.sytador.store.FetchFinishCallback

class LoadAndObserveAction(val swipeRefreshLayout: g, private val activity: MyCarSourceActivity) :
    () -> Unit {
    override fun invoke() {
        // The load is sent before the status subscription starts.
        activity.loadFirstPage()
        // Only the first status that passes FetchFinishCallback is handled, and the subscription
        // ends early per observableUntilView.
        FetchState.observeStatuses("car.product.user.myCarList")
            .a(FetchFinishCallback)
            .takeOne()
            .a(a.a.a.b.a.a())
            .observableUntilView(swipeRefreshLayout)
            .subscribeObservableBy(RefreshResultHandler(this))
    }
}
