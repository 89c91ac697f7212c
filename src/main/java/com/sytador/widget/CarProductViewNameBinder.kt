package com.sytador.widget

import com.fenlenor.dataBinding.OneWayBinding

class CarProductViewNameBinder: (OneWayBinding) -> Unit {

    override fun invoke(receiver: OneWayBinding) {
        // The name is bound as given, with no converter.
        receiver.setSetter(CarProductViewTxtNameTextSetter)
    }

}
