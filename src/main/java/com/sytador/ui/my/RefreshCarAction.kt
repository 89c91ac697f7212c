package com.sytador.ui.my

import com.fenlenor.extensions.takeUntilLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.fetch.FetchState
import com.sytador.store.fetchFinishObserve
import com.sytador.store.NetworkAction
import com.sytador.store.store

class RefreshCarAction(val activity: MyCarSourceActivity) :
    () -> Unit {
    override fun invoke() {
        store.dispatch(NetworkAction.RequestAction("car.product.user.refresh", null, null, true))
        // This key must equal the request key above. Only the first status passing
        // fetchFinishObserve is handled, and none after takeUntilLifecycle ends it.
        FetchState.observeStatuses("car.product.user.refresh")
            .filter(fetchFinishObserve)
            .takeOne()
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntilLifecycle(activity)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(RefreshResultObserver(this))
    }
}
