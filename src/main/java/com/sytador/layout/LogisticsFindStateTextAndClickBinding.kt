package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Configures both a setter and a converter on the same binding.
 */
class LogisticsFindStateTextAndClickBinding : Function1<OneWayBinding, Unit> {

    override fun invoke(binding: OneWayBinding) {
        binding.apply {
            setSetter(LogisticsFindStateTextWithClick)
            setConverter(LogisticsFindStateClick)
        }
    }
}
