/*
 * Setter run for each bound item; it attaches a listener to the view that carries that item's
 * data.
 */
package com.sytador.ui.my

import android.view.View
import com.sytador.protobuf.car.CarProductInfo

class ItemClickBinding(
        val parent: ItemBinding): (View, CarProductInfo) -> Unit {

    override fun invoke(target: View, data: CarProductInfo) {
        target.setOnClickListener(ItemClickListener(target, this, data))
    }

}
