package com.sytador.ui.my.contract

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Sets the contract header setter, then its converter, on the binding.
 */
class ContractHeaderConfigurator : (OneWayBinding) -> Unit {
    override fun invoke(binding: OneWayBinding) {
        binding.setSetter(ContractHeaderTextSetter)
        binding.setConverter(ContractHeaderConverter)
    }
}
