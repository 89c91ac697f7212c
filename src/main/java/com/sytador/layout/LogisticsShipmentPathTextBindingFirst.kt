package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Stateless: each call only sets LogisticsShipmentPathFirstText as the binding's setter.
 */
class LogisticsShipmentPathTextBindingFirst : Function1<OneWayBinding, Unit> {

    override fun invoke(binding: OneWayBinding) {
        binding.apply {
            setSetter(LogisticsShipmentPathFirstText)
        }
    }
}
