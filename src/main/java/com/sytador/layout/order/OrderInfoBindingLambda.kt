/*
 * Binds the view model's order info, read through OrderInfoProperty, one way to a linear layout.
 * OrderInfoLayoutAction only reads the three TextView Refs with !!, so each Ref must be filled
 * before the first value arrives, or that action throws.
 */
package com.sytador.layout.order

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.viewModel.order.OrderDetailViewModel
import kotlin.jvm.internal.Ref
import org.jetbrains.anko._LinearLayout

class OrderInfoBindingLambda(
    private val ui: OrderDetailUI,
    val txtOrderID: Ref.ObjectRef<TextView>,
  val txtCreateTime: Ref.ObjectRef<TextView>,
  val txtPaymentType: Ref.ObjectRef<TextView>
)
  : (LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) -> Unit {


  override fun invoke(builder: LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) {
    builder.property(OrderInfoProperty(ui.orderDetailVM),
        block = OrderInfoConverterLambda(this))
  }
}
