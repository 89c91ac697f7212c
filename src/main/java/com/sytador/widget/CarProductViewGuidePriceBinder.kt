package com.sytador.widget

import com.fenlenor.dataBinding.OneWayBinding

class CarProductViewGuidePriceBinder :((OneWayBinding) -> Unit) {


    override fun invoke(receiver: OneWayBinding) {
        // Guide price text, formatted by its converter before the setter.
        receiver
                .setSetter(CarProductViewTxtGuidePriceTextSetter)
                .setConverter(CarProductViewTxtGuidePriceConverter)
    }

}
