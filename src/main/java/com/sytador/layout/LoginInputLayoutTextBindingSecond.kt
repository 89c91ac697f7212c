package com.sytador.layout

import com.fenlenor.dataBinding.ReverseBinding

/**
 * Stateless: each call only sets LoginSecondText as the binding's observable source.
 */
class LoginInputLayoutTextBindingSecond : Function1<ReverseBinding, Unit>{

    override fun invoke(binding: ReverseBinding) {
        binding.apply {
            setObservableSource(LoginSecondText)
        }
    }
}
