/*
 * Receives the first finished car-list fetch status from LoadAndObserveAction; the status value
 * itself is ignored.
 */
package com.sytador.ui.my

import com.fenlenor.fetch.FetchStatus

class RefreshResultHandler(private val action: LoadAndObserveAction) :
    (FetchStatus) -> Unit {
    override fun invoke(p1: FetchStatus) {
        // stops the swipe refresh indicator
        action.swipeRefreshLayout.isRefreshing = false
    }
}
