/*
 * Pull-to-refresh listener that forwards each swipe refresh to the supplied member list fetch
 * function.
 */
package com.sytador.ui.my.account.pingAn

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MemberListRefreshListener(
        private val fetchPingAnMemberList: () -> Unit
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fetchPingAnMemberList()
    }
}
