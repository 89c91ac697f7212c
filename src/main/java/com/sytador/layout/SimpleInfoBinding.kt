/*
 * Configures a one-way binding from DropOrderViewModel to a CarProductInfoSimpleView so that bound
 * String values reach the view through SimpleInfoSetter.
 */
package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.DropOrderViewModel
import com.sytador.widget.CarProductInfoSimpleView

object SimpleInfoBinding : (OneWayBinding<CarProductInfoSimpleView, DropOrderViewModel>) -> Unit
{
    override fun invoke(b: OneWayBinding<CarProductInfoSimpleView, DropOrderViewModel>)
    {
        b.setSetter(SimpleInfoSetter)
    }
}
