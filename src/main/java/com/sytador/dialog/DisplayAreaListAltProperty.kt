/*
 * Exposes displayAreaList of an AreaChooseDialog as a bound mutable property reference. It matches
 * DisplayAreaListProperty member for member: get and set cast the receiver and forward to that
 * property, and name, owner and signature identify its getter.
 */
package com.sytador.dialog

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class DisplayAreaListAltProperty(dialog: AreaChooseDialog) : MutablePropertyReference0(dialog) {
    override fun get(): Any? = (receiver as AreaChooseDialog).displayAreaList

    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as AreaChooseDialog).displayAreaList = value as List<Nothing>
    }

    override val name: String
        get() = "displayAreaList"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(AreaChooseDialog::class.java)

    override fun getSignature(): String = "getDisplayAreaList()Ljava/util/List;"
}
