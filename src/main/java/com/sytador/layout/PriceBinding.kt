/*
 * Configures a one-way binding from DropOrderViewModel to a CarProductInfoSimpleView, routing
 * bound values through PriceSetter, which reads two Long prices.
 */
package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.DropOrderViewModel
import com.sytador.widget.CarProductInfoSimpleView

object PriceBinding : (OneWayBinding<CarProductInfoSimpleView, DropOrderViewModel>) -> Unit
{
    override fun invoke(b: OneWayBinding<CarProductInfoSimpleView, DropOrderViewModel>)
    {
        b.setSetter(PriceSetter)
    }
}
