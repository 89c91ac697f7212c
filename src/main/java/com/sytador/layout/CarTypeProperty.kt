/*
 * Mutable property reference bound to one PublishViewModel, reading and writing its carType field
 * through the receiver passed to the constructor.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class CarTypeProperty(model : PublishViewModel) : MutablePropertyReference0(model) {
    override fun get() = (receiver as PublishViewModel).carType
    override fun set(value : Any?) {
        (receiver as PublishViewModel).carType = value as String
    }
    override fun getOwner() = Reflection.getOrCreateKotlinClass(PublishViewModel::class.java)
    override val name: String get() = "carType"
    /**
     * JVM descriptor of the getter: no arguments, String result.
     */
    override fun getSignature() = "getCarType()Ljava/lang/String;"
}
