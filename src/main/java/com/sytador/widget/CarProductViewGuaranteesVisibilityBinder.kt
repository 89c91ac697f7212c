/*
 * Sets up a one-way binding from CarProductInfo to a TextView: GuaranteesVisibilityMapper is set
 * as the converter and GuaranteesVisibilitySetter as the setter that writes to the view.
 */
package com.sytador.widget

import android.widget.TextView
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.car.CarProductInfo

class CarProductViewGuaranteesVisibilityBinder: (OneWayBinding<TextView, CarProductInfo>) -> Unit {

    override fun invoke(receiver: OneWayBinding<TextView, CarProductInfo>) {
        receiver
                .setSetter(GuaranteesVisibilitySetter)
                .setConverter(GuaranteesVisibilityMapper)
    }

}
