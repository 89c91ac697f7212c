package com.sytador.layout

import com.fenlenor.dataBinding.ReverseBinding

/**
 * Stateless: each call only sets ForgetPwdFourthText as the binding's observable source.
 */
class ForgetPwdTextBindingFourth : Function1<ReverseBinding, Unit>{

    override fun invoke(binding: ReverseBinding) {
        binding.apply {
            setObservableSource(ForgetPwdFourthText)
        }
    }
}
