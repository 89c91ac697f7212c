package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Fills a one-way binding with the order item setter and its converter.
 */
class CarOrderItemStyleBinder : (OneWayBinding) -> Unit {
    override fun invoke(b: OneWayBinding) {
        b.setter = CarOrderListOrderItemSetter
        b.converter = CarOrderListOrderItemConverter
    }
}
