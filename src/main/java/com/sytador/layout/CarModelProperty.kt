/*
 * Wraps the carModel field of one given PublishViewModel as a mutable property reference, so code
 * holding it can read or write the field and ask for its owner class, name and signature.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class CarModelProperty(model : PublishViewModel) : MutablePropertyReference0(model) {
    override fun get() = (receiver as PublishViewModel).carModel
    override fun set(value : Any?) {
        (receiver as PublishViewModel).carModel = value as String
    }
    override fun getOwner() = Reflection.getOrCreateKotlinClass(PublishViewModel::class.java)
    override val name: String get() = "carModel"
    override fun getSignature() = "getCarModel()Ljava/lang/String;"
}
