package com.sytador.ui.my.contract

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Pairs the visibility setter with its converter on one binding.
 */
class ContractVisibilityConfigurator : (OneWayBinding) -> Unit {
    override fun invoke(binding: OneWayBinding) {
        binding.setSetter(ContractVisibilitySetter)
        binding.setConverter(ContractVisibilityConverter)
    }
}
