package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding

class AddressTextBinder : (OneWayBinding) -> Unit {
    override fun invoke(s: OneWayBinding) {
        s.setSetter(AddressTextSetter)
    }
}
