package com.sytador.widget

import com.fenlenor.dataBinding.OneWayBinding

class CarProductViewGuaranteesVisibilityBinder: (OneWayBinding) -> Unit {

    override fun invoke(receiver: OneWayBinding) {
        // Binds the visibility of the guarantees view, through its own converter.
        receiver
                .setSetter(CarProductViewTxtGuaranteesVisibilitySetter)
                .setConverter(CarProductViewTxtGuaranteesConverter)
    }

}
