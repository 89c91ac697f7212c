/*
 * Receives the item view's LiveData builder from CreateContentViewLambda and registers an
 * ItemBinding as its value handler, keeping itself as parent.
 */
package com.sytador.ui.my

import android.view.View
import com.fenlenor.dataBinding.LiveDataBindingBuilder
import com.sytador.protobuf.car.CarProductInfo

class ItemBindingLambda(
        val parent: CreateContentViewLambda): (LiveDataBindingBuilder<View, CarProductInfo>) -> Unit {

    override fun invoke(target: LiveDataBindingBuilder<View, CarProductInfo>) {
        target.value(ItemBinding(this))
    }

}
