package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Stateless: each call only sets LogisticsShipmentPathSecondText as the binding's setter.
 */
class LogisticsShipmentPathTextBindingSecond : Function1<OneWayBinding, Unit> {

    override fun invoke(binding: OneWayBinding) {
        binding.apply {
            setSetter(LogisticsShipmentPathSecondText)
        }
    }
}
