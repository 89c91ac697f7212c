/*
 * Exposes the carrierType string of one DropOrderViewModel as a bound, writable property
 * reference. get and set go straight to the receiver, while getOwner, name and getSignature supply
 * the reflection metadata.
 */
package com.sytador.layout

import com.sytador.viewModel.DropOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class CarrierTypeProperty(model: DropOrderViewModel) : MutablePropertyReference0(model) {
    override fun get(): Any? {
        return (receiver as DropOrderViewModel).carrierType
    }

    /**
     * A null or non-String value makes the cast throw before anything is written to the model.
     */
    override fun set(value: Any?) {
        (receiver as DropOrderViewModel).carrierType = value as String
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(DropOrderViewModel::class.java)
    }

    override val name: String
        get() {
            return "carrierType"
        }

    override fun getSignature(): String {
        return "getCarrierType()Ljava/lang/String;"
    }
}
