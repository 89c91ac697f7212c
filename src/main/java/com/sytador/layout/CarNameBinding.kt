/*
 * Binding hook that, when invoked with a one-way binding, installs CarNameSetter so bound String
 * values become the view's car name.
 */
package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.DropOrderViewModel
import com.sytador.widget.CarProductInfoSimpleView

internal object CarNameBinding : (OneWayBinding<CarProductInfoSimpleView, DropOrderViewModel>) -> Unit {
    override fun invoke(view: OneWayBinding<CarProductInfoSimpleView, DropOrderViewModel>) {
        view.setSetter(CarNameSetter)
    }

}
