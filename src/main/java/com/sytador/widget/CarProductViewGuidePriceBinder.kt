/*
 * Sets up a one-way binding from CarProductInfo to a TextView, with GuidePriceFormatter as the
 * converter and GuidePriceTextSetter as the setter.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.car.CarProductInfo

class CarProductViewGuidePriceBinder :((OneWayBinding<TextView, CarProductInfo>) -> Unit) {


    override fun invoke(receiver: OneWayBinding<TextView, CarProductInfo>) {
        receiver
                .setSetter(GuidePriceTextSetter)
                .setConverter(GuidePriceFormatter)
    }

}
