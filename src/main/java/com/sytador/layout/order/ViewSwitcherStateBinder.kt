/*
 * Registers ViewSwitcherStateSetter on a one-way ViewSwitcherLayout binding. It turns codes 0 to 3
 * into the loading, content, empty and error views.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding
import com.fenlenor.ui.ViewSwitcherLayout
import com.sytador.viewModel.order.CarOrderViewModel

internal object ViewSwitcherStateBinder : Function1<OneWayBinding<ViewSwitcherLayout, CarOrderViewModel>, Unit> {

    override fun invoke(p1: OneWayBinding<ViewSwitcherLayout, CarOrderViewModel>) {
        p1.setSetter(ViewSwitcherStateSetter)
    }
}
