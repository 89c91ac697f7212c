/*
 * Registers SwipeRefreshEnabledSetter on a one-way SwipeRefreshLayout binding, so the bound
 * Boolean is written to the layout's isRefreshing.
 */
package com.sytador.layout.order

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.order.CarOrderViewModel

internal object SwipeRefreshEnabledBinder : Function1<OneWayBinding<SwipeRefreshLayout, CarOrderViewModel>, Unit> {
    override fun invoke(p1: OneWayBinding<SwipeRefreshLayout, CarOrderViewModel>) {
        p1.setSetter(SwipeRefreshEnabledSetter)
    }
}
