/*
 * Binds the view model's price map, read through PriceInfoProperty, one way to a linear layout.
 * verticalLayout is the container that PriceInfoLayoutAction later adds rows to via parent.parent.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.viewModel.order.OrderDetailViewModel
import org.jetbrains.anko._LinearLayout

class PriceInfoBindingLambda(
    val verticalLayout: _LinearLayout, private val ui: OrderDetailUI)
  : (LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) -> Unit {


  override fun invoke(builder: LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) {
    builder.property(
        PriceInfoProperty(ui.orderDetailVM), block = PriceInfoConverterLambda(this))
  }
}
