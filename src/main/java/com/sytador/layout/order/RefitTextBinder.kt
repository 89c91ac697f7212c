package com.sytador.layout.order

import com.fenlenor.dataBinding.OneWayBinding

/**
 * Pairs RefitSetter with RefitConverter on the one-way binding it gets.
 */
class RefitTextBinder : (OneWayBinding) -> Unit {
    override fun invoke(b: OneWayBinding) {
        b.setter = RefitSetter
        b.converter = RefitConverter
    }
}
