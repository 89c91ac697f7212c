/*
 * Mutable property reference bound to one PublishFindCarViewModel; get and set go straight to its
 * deliveryTime field, and the metadata overrides describe that field.
 */
package com.sytador.layout

import com.sytador.viewModel.PublishFindCarViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class DeliveryTimeProperty(model : PublishFindCarViewModel) : MutablePropertyReference0(model) {
    override fun get() = (receiver as PublishFindCarViewModel).deliveryTime
    override fun set(value : Any?) {
        (receiver as PublishFindCarViewModel).deliveryTime = value as String
    }
    override fun getOwner() = Reflection.getOrCreateKotlinClass(PublishFindCarViewModel::class.java)
    override val name: String get() = "deliveryTime"
    /**
     * Descriptor of getDeliveryTime, which takes nothing and returns String.
     */
    override fun getSignature() = "getDeliveryTime()Ljava/lang/String;"
}
