package com.sytador.layout.order

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.order.CarOrderViewModel
import com.sytador.viewModel.order.OrderDetailViewModel
import org.jetbrains.anko.design._TabLayout

/**
 * Sends orderStatus maps to OrderStatusSetter, which rebuilds or hides the tabs.
 */
internal object OrderStatusBinder : Function1<OneWayBinding<_TabLayout, CarOrderViewModel>, Unit> {

    override fun invoke(p1: OneWayBinding<_TabLayout, CarOrderViewModel>) {
        p1.setSetter(OrderStatusSetter)
    }
}

/**
 * Fills a one-way binding with the order status setter and its converter.
 */
internal class OrderDetailStatusBinder : (OneWayBinding<TextView, OrderDetailViewModel>) -> Unit {
    override fun invoke(b: OneWayBinding<TextView, OrderDetailViewModel>) {
        b.setSetter(TextViewSetter)
        b.setConverter(StatusCommentGetter)
    }
}
