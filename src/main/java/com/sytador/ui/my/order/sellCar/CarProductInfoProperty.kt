/*
 * Wraps CheckCarInfoViewModel.carProductInfo as a bound mutable property reference, so generic
 * code can read and write it through get and set on the stored receiver, while owner and signature
 * describe it for reflection.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.protobuf.car.CarProductInfo
import com.sytador.viewModel.order.CheckCarInfoViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

private class CarProductInfoProperty(model: CheckCarInfoViewModel) : MutablePropertyReference0(model) {
    override fun get(): Any? = (receiver as CheckCarInfoViewModel).carProductInfo
    /**
     * A null or non-CarProductInfo value makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as CheckCarInfoViewModel).carProductInfo = value as CarProductInfo
    }
    override val name: String
        get() = "carProductInfo"
    override fun getOwner(): KDeclarationContainer {
        return CheckCarInfoViewModel::class
    }

    override fun getSignature(): String {
        // JVM descriptor of the getter: no arguments, returns a CarProductInfo object.
        return "getCarProductInfo()Lcom/sytador/protobuf/car/CarProductInfo;"
    }
}
