/*
 * Installs LogisticsPriceLambda as the setter of a one-way binding from the drop-order view model
 * to a LogisticsView.
 */
package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.DropOrderViewModel
import com.sytador.widget.LogisticsView

/**
 * parent stays reachable so the setter can climb to the UI holder.
 */
internal class LogisticsBindingLambda(internal val parent:LogisticsSetterLambda) : Function1<OneWayBinding<LogisticsView,DropOrderViewModel>, Unit> {
    override fun invoke(p1: OneWayBinding<LogisticsView, DropOrderViewModel>) {
        p1.setSetter (LogisticsPriceLambda(this@LogisticsBindingLambda))
    }

}
