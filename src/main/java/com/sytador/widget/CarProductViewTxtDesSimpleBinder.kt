/*
 * Sets up an untyped OneWayBinding. It sets CarProductViewTxtDesSimpleTextSetter, then a converter
 * wrapping CarProductViewTxtDesSimpleConverter in ArrayFunction5, then
 * CarProductViewTxtDesSimpleSetter2 in a second setSetter call.
 */
package com.sytador.widget

import com.fenlenor.dataBinding.OneWayBinding
import com.fenlenor.option.ArrayFunction5

class CarProductViewTxtDesSimpleBinder: (OneWayBinding) -> Unit {

    override fun invoke(receiver: OneWayBinding) {
        receiver
                .setSetter(CarProductViewTxtDesSimpleTextSetter)
                .setConverter(ArrayFunction5(CarProductViewTxtDesSimpleConverter))
                .setSetter(CarProductViewTxtDesSimpleSetter2)
    }
    
}
