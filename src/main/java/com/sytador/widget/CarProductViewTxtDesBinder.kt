package com.sytador.widget

import com.fenlenor.dataBinding.OneWayBinding

class CarProductViewTxtDesBinder: (OneWayBinding) -> Unit {

    override fun invoke(receiver: OneWayBinding) {
        // Only a setter is bound, with no converter, unlike the price binder.
        receiver.setSetter(CarProductViewTxtDesTextSetter)
    }

}
