package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Stateless: each call only sets AddressNewEditRightViewText as the binding's setter.
 */
class AddressNewEditRightViewTextBinding : Function1<OneWayBinding, Unit> {

    override fun invoke(binding: OneWayBinding) {
        binding.apply {
            setSetter(AddressNewEditRightViewText)
        }
    }
}
