/*
 * Binds the status title TextView to the view model's order status. StatusTitleBinding registers
 * the status property on the LiveData builder. OrderDetailStatusBinder then configures the
 * resulting one-way binding: each status is converted by StatusCommentGetter and written through
 * TextViewSetter.
 */
package com.sytador.layout.order

import android.widget.TextView
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.order.OrderDetailViewModel
import kotlin.jvm.internal.Lambda

internal class StatusTitleBinding(private val outer: StatusTitleConfigurator): Lambda<Unit>(1),
        Function1<LiveDataBindingBuilder<TextView, OrderDetailViewModel>, Unit> {
    operator override fun invoke(builder: LiveDataBindingBuilder<TextView, OrderDetailViewModel>): Unit {
        val property = OrderDetailStatusProperty(outer.outer.outer.orderDetailVM)
        val binder = OrderDetailStatusBinder()

        // The empty spread gives the vararg parameter no arguments, so only the status property is
        // registered.
        builder.property(property, *emptyArray(), block = binder)

        return Unit
    }

}

internal class OrderDetailStatusBinder : (OneWayBinding<TextView, OrderDetailViewModel>) -> Unit {
    override fun invoke(b: OneWayBinding<TextView, OrderDetailViewModel>) {
        b.setSetter(TextViewSetter)
        b.setConverter(StatusCommentGetter)
    }
}
