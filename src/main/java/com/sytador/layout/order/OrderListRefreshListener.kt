/*
 * Adapts a no-argument function to SwipeRefreshLayout's refresh listener and calls it from
 * onRefresh.
 */
package com.sytador.layout.order

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class OrderListRefreshListener(private val function: Function0<Unit>) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        function.invoke()
    }
}
