/*
 * Registers DisplayStatusSetter on the tab strip's one-way binding, so the tab rows are clickable
 * only while the bound status is non-zero.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.order.CarOrderViewModel
import org.jetbrains.anko.design._TabLayout

internal object DisplayStatusBinder : Function1<OneWayBinding<_TabLayout, CarOrderViewModel>, Unit> {
    override fun invoke(p1: OneWayBinding<_TabLayout, CarOrderViewModel>) {
        p1.setSetter(DisplayStatusSetter)
    }
}
