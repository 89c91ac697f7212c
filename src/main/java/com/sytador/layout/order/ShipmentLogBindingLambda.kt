/*
 * Registers an OrderDetailSimpleShipmentLogProperty over the order detail view model on a linear
 * layout's binding builder, with ShipmentLogOneWayLambda as its block. Its public fields are read
 * further down that chain: ShipmentLogItemLambda writes into the views held in txtContent and
 * txtTime, and ShipmentLogClickListener calls owner.showShipments(). Both holders must contain
 * views before the first non-empty log arrives.
 */
package com.sytador.layout.order

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.ui.my.order.OrderDetailFragment
import com.sytador.viewModel.order.OrderDetailViewModel
import kotlin.jvm.internal.Ref
import org.jetbrains.anko._LinearLayout

internal class ShipmentLogBindingLambda(val txtContent: Ref.ObjectRef<TextView?>,
                                        val txtTime: Ref.ObjectRef<TextView?>,
                                        private val ui: OrderDetailUI,
                                        val owner: OrderDetailFragment)
    : (LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) -> Unit {
    override fun invoke(builder: LiveDataBindingBuilder<_LinearLayout, OrderDetailViewModel>) {
        builder.property(OrderDetailSimpleShipmentLogProperty(ui.orderDetailVM), block = ShipmentLogOneWayLambda(this))
    }
}
