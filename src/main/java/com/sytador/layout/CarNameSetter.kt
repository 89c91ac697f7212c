/*
 * Setter function that writes a bound String into the view through setCarName.
 */
package com.sytador.layout

import com.sytador.widget.CarProductInfoSimpleView

internal object CarNameSetter : (CarProductInfoSimpleView, String) -> Unit {
    override fun invoke(view: CarProductInfoSimpleView, property: String) {
        view.setCarName(property)
    }

}
