/*
 * Adapts a no-argument function to SwipeRefreshLayout.OnRefreshListener and calls it on each
 * pull-to-refresh.
 */
package com.sytador.ui.my.account.bankCard

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshListenerWrapper(private val function: () -> Unit) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        function.invoke()

    }
}
