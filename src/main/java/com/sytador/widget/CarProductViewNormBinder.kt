package com.sytador.widget

import com.fenlenor.dataBinding.OneWayBinding

class CarProductViewNormBinder: (OneWayBinding) -> Unit {

    override fun invoke(receiver: OneWayBinding) {
        // Norm text goes through its converter before the setter.
        receiver
                .setSetter(CarProductViewTxtNormTextSetter)
                .setConverter(CarProductViewTxtNormConverter)
    }

}
