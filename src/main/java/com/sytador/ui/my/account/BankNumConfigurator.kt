package com.sytador.ui.my.account

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Used as a binding block: sets the bank number setter, then its converter.
 */
class BankNumConfigurator : (OneWayBinding) -> Unit {
    override fun invoke(binding: OneWayBinding) {
        binding.setSetter(BankNumTextSetter)
        binding.setConverter(BankNumConverter)
    }
}
