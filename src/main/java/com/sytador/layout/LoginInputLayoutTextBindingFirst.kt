package com.sytador.layout

import com.fenlenor.dataBinding.ReverseBinding

/**
 * Stateless: each call only sets LoginFirstText as the binding's observable source.
 */
class LoginInputLayoutTextBindingFirst : Function1<ReverseBinding, Unit>{

    override fun invoke(binding: ReverseBinding) {
        binding.apply {
            setObservableSource(LoginFirstText)
        }
    }
}
