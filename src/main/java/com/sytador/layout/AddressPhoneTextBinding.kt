package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Stateless: each call only sets AddressPhoneText as the binding's setter.
 */
class AddressPhoneTextBinding : Function1<OneWayBinding, Unit> {

    override fun invoke(binding: OneWayBinding) {
        binding.apply {
            setSetter(AddressPhoneText)
        }
    }
}
