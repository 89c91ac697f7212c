package com.sytador.layout

import com.fenlenor.dataBinding.ReverseBinding

/**
 * Stateless: each call only sets ForgetPwdSecondText as the binding's observable source.
 */
class ForgetPwdTextBindingSecond : Function1<ReverseBinding, Unit>{

    override fun invoke(binding: ReverseBinding) {
        binding.apply {
            setObservableSource(ForgetPwdSecondText)
        }
    }
}
