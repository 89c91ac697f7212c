/*
 * Sets up a one-way binding from CarProductInfo to a TextView: TxtNormJoiner is the converter and
 * NormTextSetter the setter.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.car.CarProductInfo

class CarProductViewNormBinder: (OneWayBinding<TextView, CarProductInfo>) -> Unit {

    override fun invoke(receiver: OneWayBinding<TextView, CarProductInfo>) {
        receiver
                .setSetter(NormTextSetter)
                .setConverter(TxtNormJoiner)
    }

}
