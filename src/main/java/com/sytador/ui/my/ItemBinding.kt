/*
 * Installs an ItemClickBinding setter on the item's one-way binding, keeping this object as parent
 * so the click path can walk back up.
 */
package com.sytador.ui.my

import android.view.View
import com.fenlenor.dataBinding.OneWayBinding
import com.sytador.protobuf.car.CarProductInfo

class ItemBinding(
        val parent: ItemBindingLambda): (OneWayBinding<View, CarProductInfo>) -> Unit {

    override fun invoke(target: OneWayBinding<View, CarProductInfo>) {
        target.setSetter(ItemClickBinding(this))
    }

}
