/*
 * Setter function that writes a bound String into the view through setCarId.
 */
package com.sytador.layout

import com.sytador.widget.CarProductInfoSimpleView

internal object CarIdSetter : (CarProductInfoSimpleView, String) -> Unit {
    override fun invoke(view: CarProductInfoSimpleView, property: String) {
        view.setCarId(property)
    }

}
