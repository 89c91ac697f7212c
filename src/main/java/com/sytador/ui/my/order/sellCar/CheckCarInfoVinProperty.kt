/*
 * Bound, mutable reference to vin on one CheckCarInfoViewModel. get reads and set writes that view
 * model's vin through its accessors.
 */
package com.sytador.ui.my.order.sellCar

import com.sytador.viewModel.order.CheckCarInfoViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class CheckCarInfoVinProperty(receiver: CheckCarInfoViewModel) : MutablePropertyReference0(receiver) {

    override val name: String
        get() = "vin"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(CheckCarInfoViewModel::class.java)
    }

    /**
     * The JVM descriptor of a getter that takes no arguments and returns String.
     */
    override fun getSignature(): String {
        return "getVin()Ljava/lang/String;"
    }

    override fun get(): Any? {
        return (receiver as CheckCarInfoViewModel).vin
    }

    override fun set(value: Any?) {
        (receiver as CheckCarInfoViewModel).vin = value as String
    }

}
