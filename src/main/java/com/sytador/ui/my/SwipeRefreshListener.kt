/*
 * Adapts a plain lambda to SwipeRefreshLayout's refresh listener, calling it on each
 * pull-to-refresh.
 */
package com.sytador.ui.my

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshListener(private val function: () -> Unit) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = function()
}
