package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Fills a one-way binding with the order status setter and its converter.
 */
class OrderStatusBinder : (OneWayBinding) -> Unit {
    override fun invoke(b: OneWayBinding) {
        b.setter = OrderStatusSetter
        b.converter = OrderStatusConverter
    }
}
