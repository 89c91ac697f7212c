/*
 * Callback for a finished member list fetch, given its FetchStatus.
 */
package com.sytador.ui.my.account.pingAn

import com.fenlenor.fetch.FetchStatus

class MemberListLoadHandler(
    private val fragment: MemberListFragment
) : (FetchStatus) -> Unit {
    override fun invoke(p1: FetchStatus) {
        // Refreshing stops on every outcome, and success leaves the state view unchanged here.
        fragment.refreshLayout.isRefreshing = false
        if (p1.status == FetchStatus.FETCH_FAIL) {
            fragment.stateView.showError()
        }

    }

}
