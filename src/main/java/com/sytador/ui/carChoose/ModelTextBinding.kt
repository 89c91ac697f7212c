package com.sytador.ui.carChoose

import com.fenlenor.dataBinding.OneWayBinding

class ModelTextBinding : (OneWayBinding) -> Unit {
    override fun invoke(binding: OneWayBinding) {
        // Every binding this is applied to writes its text through CarModelTextSetter.
        binding.setter = CarModelTextSetter
    }
}
