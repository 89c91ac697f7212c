/*
 * Points a one-way binding at the title setter and title converter.
 */
package com.sytador.widget

import com.fenlenor.dataBinding.OneWayBinding

class OrderItemTextBinder : (OneWayBinding) -> Unit {
    override fun invoke(oneWayBinding: OneWayBinding) {
        oneWayBinding.setter = titleTextSetter
        oneWayBinding.converter = titleConverter
    }
}
