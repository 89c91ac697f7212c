package com.sytador.ui.my.account

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Sets only a setter. Unlike the name and number configurators, it registers no converter.
 */
class BankTypeConfigurator : (OneWayBinding) -> Unit {
    override fun invoke(binding: OneWayBinding) {
        binding.setSetter(BankTypeTextSetter)
    }
}
