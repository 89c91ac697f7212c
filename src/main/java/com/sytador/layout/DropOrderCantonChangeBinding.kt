/*
 * Configures a reverse binding from a LogisticsView to DropOrderViewModel, installing
 * DropOrderCantonChangeStream as its observable source of canton ids.
 */
package com.sytador.layout

import com.fenlenor.dataBinding.ReverseBinding
import com.sytador.viewModel.DropOrderViewModel
import com.sytador.widget.LogisticsView

class DropOrderCantonChangeBinding : (ReverseBinding<LogisticsView, DropOrderViewModel>) -> Unit {
    override fun invoke(p1: ReverseBinding<LogisticsView, DropOrderViewModel>) {
        p1.setObservableSource(DropOrderCantonChangeStream())
    }
}
