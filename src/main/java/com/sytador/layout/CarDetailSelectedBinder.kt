package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding

class CarDetailSelectedBinder : (OneWayBinding) -> Unit {
    override fun invoke(s: OneWayBinding) {
        s.setSetter(CarDetailSelectedSetter)
    }
}
