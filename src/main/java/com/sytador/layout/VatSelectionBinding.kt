/*
 * Configures a one-way binding from DropOrderViewModel to a TitleChooseView so that bound String
 * values are applied by VatSelectionSetter.
 */
package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.DropOrderViewModel
import com.sytador.widget.TitleChooseView

object VatSelectionBinding : (OneWayBinding<TitleChooseView, DropOrderViewModel>) -> Unit
{
    override fun invoke(b: OneWayBinding<TitleChooseView, DropOrderViewModel>)
    {
        b.setSetter(VatSelectionSetter)
    }
}
