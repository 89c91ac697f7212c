package com.sytador.ui.my.account

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Used as a binding block: sets the bank name setter, then its converter.
 */
class BankNameConfigurator : (OneWayBinding) -> Unit {
    override fun invoke(binding: OneWayBinding) {
        binding.setSetter(BankNameTextSetter)
        binding.setConverter(BankNameConverter)
    }
}
