/*
 * Copies the Boolean into isRefreshing: true shows the refresh spinner and false hides it.
 */
package com.sytador.layout.order

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal object SwipeRefreshEnabledSetter : Function2<SwipeRefreshLayout, Boolean, Unit> {
    override fun invoke(p1: SwipeRefreshLayout, p2: Boolean) {
        p1.isRefreshing = p2
    }
}
