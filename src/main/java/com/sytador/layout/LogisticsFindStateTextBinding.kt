package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Stateless: each call only sets LogisticsFindStateText as the binding's setter.
 */
class LogisticsFindStateTextBinding : Function1<OneWayBinding, Unit> {

    override fun invoke(binding: OneWayBinding) {
        binding.apply {
            setSetter(LogisticsFindStateText)
        }
    }
}
