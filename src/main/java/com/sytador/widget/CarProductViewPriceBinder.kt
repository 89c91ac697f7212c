package com.sytador.widget

import com.fenlenor.dataBinding.OneWayBinding

class CarProductViewPriceBinder: (OneWayBinding) -> Unit {

    override fun invoke(receiver: OneWayBinding) {
        // Price text goes through its converter before the setter.
        receiver
                .setSetter(CarProductViewTxtPriceTextSetter)
                .setConverter(CarProductViewTxtPriceConverter)
    }

}
