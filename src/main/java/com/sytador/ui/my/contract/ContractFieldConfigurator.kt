package com.sytador.ui.my.contract

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Sets the contract field setter, then its converter, on the binding.
 */
class ContractFieldConfigurator : (OneWayBinding) -> Unit {
    override fun invoke(binding: OneWayBinding) {
        binding.setSetter(ContractFieldTextSetter)
        binding.setConverter(ContractFieldConverter)
    }
}
