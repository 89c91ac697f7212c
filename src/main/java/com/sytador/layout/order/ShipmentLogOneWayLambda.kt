/*
 * Installs ShipmentLogItemLambda as the one-way binding's setter, passing itself so the setter
 * reaches the text view holders and owner through parent.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.order.OrderDetailViewModel
import org.jetbrains.anko._LinearLayout

internal class ShipmentLogOneWayLambda(val parent: ShipmentLogBindingLambda)
    : (OneWayBinding<_LinearLayout, OrderDetailViewModel>) -> Unit {
    override fun invoke(binding: OneWayBinding<_LinearLayout, OrderDetailViewModel>) {
        binding.setSetter(ShipmentLogItemLambda(this))
    }
}
