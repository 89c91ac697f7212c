/*
 * Exposes the srcCityName string of one DropOrderViewModel as a bound mutable property reference.
 * get and set go to the receiver, while getOwner, name and getSignature describe the property for
 * reflection.
 */
package com.sytador.layout

import com.sytador.viewModel.DropOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class SrcCityNameProperty(model: DropOrderViewModel) : MutablePropertyReference0(model) {
    override fun get(): Any? {
        return (receiver as DropOrderViewModel).srcCityName
    }

    /**
     * A null or non-String value fails the cast and throws, leaving srcCityName as it was.
     */
    override fun set(value: Any?) {
        (receiver as DropOrderViewModel).srcCityName = value as String
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(DropOrderViewModel::class.java)
    }

    override val name: String
        get() {
            return "srcCityName"
        }

    override fun getSignature(): String {
        return "getSrcCityName()Ljava/lang/String;"
    }
}
