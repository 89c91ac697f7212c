/*
 * Switches the activity's state view after a first-page fetch: error on failure, otherwise content
 * or empty, but only once the view has been laid out.
 */
package com.sytador.ui.my

import com.fenlenor.fetch.FetchStatus
import com.sytador.protobuf.car.CarProductPagingResult

class LoadFirstPageCallback(private val activity: MyCarSourceActivity) : Function1<FetchStatus, Unit> {
    override fun invoke(fetchStatus: FetchStatus) {
        when (fetchStatus.status) {
            FetchStatus.FETCH_FAIL -> activity.stateView.showError()
            else -> {
                if (activity.stateView.isLaidOut) {
                    val paging = (fetchStatus.value.get() as? CarProductPagingResult)
                    // A missing, non-paging or empty product list counts as empty.
                    if (paging != null && !paging.productList.isNullOrEmpty()) activity.stateView.showContent()
                    else activity.stateView.showEmpty()
                }
            }
        }
    }
}
