/*
 * Sets up a one-way binding from CarProductInfo to a TextView by installing only
 * GuaranteesTextSetter as its setter, with no converter.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.car.CarProductInfo

class CarProductViewGuaranteesBinder: (OneWayBinding<TextView, CarProductInfo>) -> Unit {

    override fun invoke(receiver: OneWayBinding<TextView, CarProductInfo>) {
        receiver
                .setSetter(GuaranteesTextSetter)
    }

}
