/*
 * Middle link of the order info chain: installs OrderInfoLayoutAction as the binding's setter,
 * which reaches the three Refs through parent.parent.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.order.OrderDetailViewModel
import org.jetbrains.anko._LinearLayout

class OrderInfoConverterLambda(val parent: OrderInfoBindingLambda)
  : (OneWayBinding<_LinearLayout, OrderDetailViewModel>) -> Unit {


  override fun invoke(binding: OneWayBinding<_LinearLayout, OrderDetailViewModel>) {
    binding.setSetter(OrderInfoLayoutAction(this))
  }
}
