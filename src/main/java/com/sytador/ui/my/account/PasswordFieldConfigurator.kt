package com.sytador.ui.my.account

import com.fenlenor.dataBinding.ReverseBinding

/**
 * Supplies the observable source for a reverse binding. Nothing else is configured.
 */
class PasswordFieldConfigurator : (ReverseBinding) -> Unit {
    override fun invoke(binding: ReverseBinding) {
        binding.setObservableSource(PasswordFieldObservableSource)
    }
}
