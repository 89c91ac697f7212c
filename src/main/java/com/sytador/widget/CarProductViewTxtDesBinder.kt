/*
 * Sets up a one-way binding from CarProductInfo to a TextView with TxtDesTextSetter as its only
 * setter and no converter.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.car.CarProductInfo

class CarProductViewTxtDesBinder: (OneWayBinding<TextView, CarProductInfo>) -> Unit {

    override fun invoke(receiver: OneWayBinding<TextView, CarProductInfo>) {
        receiver.setSetter(TxtDesTextSetter)
    }

}
