/*
 * Configures a one-way binding so that values flowing into a CarProductInfoSimpleView are written
 * by CarProductInfoViewSetter.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.order.OrderDetailViewModel
import com.sytador.widget.CarProductInfoSimpleView

object CarProductInfoBinding :(OneWayBinding<CarProductInfoSimpleView, OrderDetailViewModel>)->Unit{
    override fun invoke(b: OneWayBinding<CarProductInfoSimpleView, OrderDetailViewModel>) {
        b.setSetter(CarProductInfoViewSetter)
    }
}
