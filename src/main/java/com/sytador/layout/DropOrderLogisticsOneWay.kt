package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.DropOrderViewModel
import com.sytador.widget.LogisticsView

/**
 * Configures a one-way binding from DropOrderViewModel to a LogisticsView, with
 * DropOrderLogisticsSetter as the setter that applies updates.
 */
class DropOrderLogisticsOneWay : (OneWayBinding<LogisticsView, DropOrderViewModel>) -> Unit {
    override fun invoke(p1: OneWayBinding<LogisticsView, DropOrderViewModel>) {
        p1.setSetter(DropOrderLogisticsSetter)
    }
}
