/*
 * Lets the displayAreaList of an AreaChooseDialog be read and written through a bound property
 * reference, with get and set forwarding to the cast receiver.
 */
package com.sytador.dialog

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class DisplayAreaListProperty(dialog: AreaChooseDialog) : MutablePropertyReference0(dialog) {
    override fun get(): Any? = (receiver as AreaChooseDialog).displayAreaList

    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as AreaChooseDialog).displayAreaList = value as List<Nothing>
    }

    override val name: String
        get() = "displayAreaList"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(AreaChooseDialog::class.java)

    /**
     * JVM descriptor of the getter: it takes no arguments and returns java.util.List, matching the
     * name reported above.
     */
    override fun getSignature(): String = "getDisplayAreaList()Ljava/util/List;"
}
