package com.sytador.widget

import com.fenlenor.dataBinding.OneWayBinding

class LogisticsViewCityBinder: (OneWayBinding) -> Unit {

    override fun invoke(receiver: OneWayBinding) {
        // City text goes through its converter before the setter.
        receiver
                .setSetter(LogisticsViewCityTextSetter)
                .setConverter(LogisticsViewCityConverter)
    }

}
