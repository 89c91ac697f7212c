package com.sytador.layout.order

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.viewModel.order.CarOrderViewModel

/**
 * Fills a one-way binding with the order item setter and its converter: the id shows as
 * "订单号：<id>".
 */
class CarOrderItemStyleBinder : (OneWayBinding<TextView, CarOrderViewModel.OrderItem>) -> Unit {
    override fun invoke(b: OneWayBinding<TextView, CarOrderViewModel.OrderItem>) {
        b.setSetter(TextViewSetter)
        b.setConverter(OrderIdLabelFormatter)
    }
}
