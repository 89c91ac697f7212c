/*
 * Sets up a one-way binding from CarProductInfo to a TextView, with PriceFormatter as the
 * converter and PriceTextSetter as the setter.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.car.CarProductInfo

class CarProductViewPriceBinder: (OneWayBinding<TextView, CarProductInfo>) -> Unit {

    override fun invoke(receiver: OneWayBinding<TextView, CarProductInfo>) {
        receiver
                .setSetter(PriceTextSetter)
                .setConverter(PriceFormatter)
    }

}
