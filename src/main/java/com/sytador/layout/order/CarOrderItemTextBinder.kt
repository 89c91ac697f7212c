/*
 * Gives a one-way binding CarOrderListOrderItemSetter3 as setter and assigns no converter.
 */
package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding

class CarOrderItemTextBinder : (OneWayBinding) -> Unit {
    override fun invoke(b: OneWayBinding) {
        b.setter = CarOrderListOrderItemSetter3
    }
}
