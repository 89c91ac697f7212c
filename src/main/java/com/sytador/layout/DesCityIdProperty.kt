/*
 * Presents desCityID of a given DropOrderViewModel as a bound mutable property reference. It reads
 * and writes the receiver and reports the owner class, name and getter descriptor for reflection.
 */
package com.sytador.layout

import com.sytador.viewModel.DropOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class DesCityIdProperty(model: DropOrderViewModel) : MutablePropertyReference0(model) {
    override fun get(): Any? {
        return (receiver as DropOrderViewModel).desCityID
    }

    /**
     * Any Number is accepted and narrowed with toInt, so a Double 3.7 stores 3 and a Long
     * 4294967297 stores 1.
     */
    override fun set(value: Any?) {
        (receiver as DropOrderViewModel).desCityID = (value as Number).toInt()
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(DropOrderViewModel::class.java)
    }

    override val name: String
        get() {
            return "desCityID"
        }

    override fun getSignature(): String {
        return "getDesCityID()I"
    }
}
