package com.sytador.layout

import com.fenlenor.dataBinding.ReverseBinding

/**
 * Stateless: each call only sets ForgetPwdFirstText as the binding's observable source.
 */
class ForgetPwdTextBindingFirst : Function1<ReverseBinding, Unit>{

    override fun invoke(binding: ReverseBinding) {
        binding.apply {
            setObservableSource(ForgetPwdFirstText)
        }
    }
}
