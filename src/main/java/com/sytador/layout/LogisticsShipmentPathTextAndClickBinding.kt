package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Configures both a setter and a converter on the same binding.
 */
class LogisticsShipmentPathTextAndClickBinding : Function1<OneWayBinding, Unit> {

    override fun invoke(binding: OneWayBinding) {
        binding.apply {
            setSetter(LogisticsShipmentPathTextWithClick)
            setConverter(LogisticsShipmentPathClick)
        }
    }
}
