/*
 * Handles pull-to-refresh on the car-source list. It starts loading the first page, then waits for
 * a finished status of the user's car-list fetch and lets RefreshResultHandler stop the refresh
 * spinner.
 */
package com.sytador.ui.my

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers

import com.fenlenor.extensions.takeUntilDetach
import com.fenlenor.extensions.subscribeBy
import com.fenlenor.extensions.takeOne
import com.fenlenor.fetch.FetchState
import com.sytador.store.fetchFinishObserve

class LoadAndObserveAction(val swipeRefreshLayout: SwipeRefreshLayout, private val activity: MyCarSourceActivity) :
    () -> Unit {
    /**
     * swipeRefreshLayout is public so that RefreshResultHandler can reset its refreshing flag.
     */
    override fun invoke() {
        activity.loadFirstPage()
        // Only the first status that passes fetchFinishObserve is handled, and the subscription
        // ends early per takeUntilDetach.
        FetchState.observeStatuses("car.product.user.myCarList")
            .filter(fetchFinishObserve)
            .takeOne()
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntilDetach(swipeRefreshLayout)
            .subscribeBy(RefreshResultHandler(this))
    }
}
