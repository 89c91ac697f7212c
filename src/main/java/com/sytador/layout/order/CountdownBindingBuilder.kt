/*
 * Declares the countdown binding for the status bar's right-hand TextView. It binds the view
 * model's order status property and passes CountdownOneWay as the block that configures that
 * one-way binding.
 */
package com.sytador.layout.order

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.viewModel.order.OrderDetailViewModel
import kotlin.jvm.internal.Lambda

internal class CountdownBindingBuilder(val outer: StatusRightViewConfigurator): Lambda<Unit>(1),
        Function1<LiveDataBindingBuilder<TextView, OrderDetailViewModel>, Unit> {
    operator override fun invoke(builder: LiveDataBindingBuilder<TextView, OrderDetailViewModel>): Unit {
        // outer.outer.outer walks StatusRightViewConfigurator, StatusViewConfigurator, then
        // OrderDetailUI to reach its view model.
        val property = OrderStatusProperty(outer.outer.outer.orderDetailVM)
        val binder = CountdownOneWay(this@CountdownBindingBuilder)
        builder.property(property, block = binder)
        return Unit
    }

}
