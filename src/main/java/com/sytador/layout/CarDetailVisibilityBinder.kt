/*
 * Sets up a visibility binding by installing CarDetailVisibilitySetter and
 * CarDetailVisibilityConverter on it.
 */
package com.sytador.layout

import com.fenlenor.dataBinding.OneWayBinding

class CarDetailVisibilityBinder : (OneWayBinding) -> Unit {
    override fun invoke(s: OneWayBinding) {
        s.setSetter(CarDetailVisibilitySetter)
        s.setConverter(CarDetailVisibilityConverter)
    }

}
