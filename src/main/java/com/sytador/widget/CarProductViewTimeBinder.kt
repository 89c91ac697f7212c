/*
 * Sets up a one-way binding from CarProductInfo to a TextView, with TimeFormatter as the converter
 * and TimeTextSetter as the setter.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.car.CarProductInfo

class CarProductViewTimeBinder: (OneWayBinding<TextView, CarProductInfo>) -> Unit {

    override fun invoke(receiver: OneWayBinding<TextView, CarProductInfo>) {
        receiver
                .setSetter(TimeTextSetter)
                .setConverter(TimeFormatter)
    }

}
