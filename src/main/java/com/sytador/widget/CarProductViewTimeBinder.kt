package com.sytador.widget

import com.fenlenor.dataBinding.OneWayBinding

class CarProductViewTimeBinder: (OneWayBinding) -> Unit {

    override fun invoke(receiver: OneWayBinding) {
        // Time text goes through its converter before the setter.
        receiver
                .setSetter(CarProductViewTxtTimeTextSetter)
                .setConverter(CarProductViewTxtTimeConverter)
    }

}
