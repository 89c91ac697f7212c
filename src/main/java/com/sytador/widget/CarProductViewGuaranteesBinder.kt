package com.sytador.widget

import com.fenlenor.dataBinding.OneWayBinding

class CarProductViewGuaranteesBinder: (OneWayBinding) -> Unit {

    override fun invoke(receiver: OneWayBinding) {
        // Text only; visibility is bound by CarProductViewGuaranteesVisibilityBinder.
        receiver
                .setSetter(CarProductViewTxtGuaranteesTextSetter)
    }

}
