/*
 * Binds one order list row by dispatching data to the row's view through the shared data-binding
 * registry.
 */
package com.sytador.layout.order

import android.view.View
import com.fenlenor.dataBinding.DataBindingRegistry
import com.sytador.viewModel.order.CarOrderViewModel

object OrderItemBinder : (View, CarOrderViewModel.OrderItem, Int) -> Unit {

    override fun invoke(view: View, item: CarOrderViewModel.OrderItem, position: Int) {
        // The view receives two dispatches, the order item and then its nested car product info,
        // so bindings for either type can update it. The position argument is not used.
        DataBindingRegistry.dispatch(view, item)
        DataBindingRegistry.dispatch(view, item.carProductInfo)
    }
}
