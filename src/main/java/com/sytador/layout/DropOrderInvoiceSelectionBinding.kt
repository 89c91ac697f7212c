package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.DropOrderViewModel
import com.sytador.widget.TitleChooseView

/**
 * Configures a one-way binding from DropOrderViewModel to a TitleChooseView, with
 * DropOrderInvoiceSelection as the setter that applies updates.
 */
class DropOrderInvoiceSelectionBinding : (OneWayBinding<TitleChooseView, DropOrderViewModel>) -> Unit {
    override fun invoke(p1: OneWayBinding<TitleChooseView, DropOrderViewModel>) {
        p1.setSetter(DropOrderInvoiceSelection())
    }
}
