package com.sytador.ui.carChoose

import com.fenlenor.dataBinding.OneWayBinding

class SeriesTextBinding : (OneWayBinding) -> Unit {
    override fun invoke(binding: OneWayBinding) {
        // Every binding this is applied to writes its text through CarSeriesTextSetter.
        binding.setter = CarSeriesTextSetter
    }
}
