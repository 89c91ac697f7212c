/*
 * Registers OrderStatusSetter on the tab strip's one-way binding, so the orderStatus map rebuilds
 * the tabs.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.order.CarOrderViewModel
import org.jetbrains.anko.design._TabLayout

internal object OrderStatusBinder : Function1<OneWayBinding<_TabLayout, CarOrderViewModel>, Unit> {

    override fun invoke(p1: OneWayBinding<_TabLayout, CarOrderViewModel>) {
        p1.setSetter(OrderStatusSetter)
    }
}
