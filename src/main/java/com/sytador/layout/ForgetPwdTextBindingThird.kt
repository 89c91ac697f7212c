package com.sytador.layout

import com.fenlenor.dataBinding.ReverseBinding

/**
 * Stateless: each call only sets ForgetPwdThirdText as the binding's observable source.
 */
class ForgetPwdTextBindingThird : Function1<ReverseBinding, Unit>{

    override fun invoke(binding: ReverseBinding) {
        binding.apply {
            setObservableSource(ForgetPwdThirdText)
        }
    }
}
