/*
 * Presents srcCityID of a given DropOrderViewModel as a bound writable property reference. It
 * reads and writes the receiver and reports the owner class, name and getter descriptor to Kotlin
 * reflection.
 */
package com.sytador.layout

import com.sytador.viewModel.DropOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class SrcCityIdProperty(model: DropOrderViewModel) : MutablePropertyReference0(model) {
    override fun get(): Any? {
        return (receiver as DropOrderViewModel).srcCityID
    }

    /**
     * toInt narrows any Number, so a Double 7.9 stores 7 and a Long 4294967297 stores 1.
     */
    override fun set(value: Any?) {
        (receiver as DropOrderViewModel).srcCityID = (value as Number).toInt()
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(DropOrderViewModel::class.java)
    }

    override val name: String
        get() {
            return "srcCityID"
        }

    override fun getSignature(): String {
        return "getSrcCityID()I"
    }
}
