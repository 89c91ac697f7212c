package com.sytador.ui.my.contract

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Sets the contract row setter, then its converter, on the binding.
 */
class ContractRowConfigurator : (OneWayBinding) -> Unit {
    override fun invoke(binding: OneWayBinding) {
        binding.setSetter(ContractRowTextSetter)
        binding.setConverter(ContractRowConverter)
    }
}
