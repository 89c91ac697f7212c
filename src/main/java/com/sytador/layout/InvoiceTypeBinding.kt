/*
 * Configures a one-way binding from DropOrderViewModel to a TitleChooseView so that bound values
 * are applied through InvoiceTypeSetter.
 */
package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.DropOrderViewModel
import com.sytador.widget.TitleChooseView

object InvoiceTypeBinding : (OneWayBinding<TitleChooseView, DropOrderViewModel>) -> Unit
{
    override fun invoke(b: OneWayBinding<TitleChooseView, DropOrderViewModel>)
    {
        b.setSetter(InvoiceTypeSetter)
    }
}
