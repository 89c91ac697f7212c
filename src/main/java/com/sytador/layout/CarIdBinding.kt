/*
 * Binding hook that, when invoked with a one-way binding, installs CarIdSetter so bound String
 * values become the view's car id.
 */
package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.DropOrderViewModel
import com.sytador.widget.CarProductInfoSimpleView

internal object CarIdBinding : (OneWayBinding<CarProductInfoSimpleView, DropOrderViewModel>) -> Unit {
    override fun invoke(view: OneWayBinding<CarProductInfoSimpleView, DropOrderViewModel>) {
        view.setSetter(CarIdSetter)
    }

}
