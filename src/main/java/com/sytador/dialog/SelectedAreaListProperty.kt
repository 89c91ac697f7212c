/*
 * Lets the selectedAreaList of an AreaChooseDialog be read and written through a bound property
 * reference. get and set forward to the cast receiver, and name, owner and signature identify that
 * getter.
 */
package com.sytador.dialog

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class SelectedAreaListProperty(dialog: AreaChooseDialog) : MutablePropertyReference0(dialog) {
    override fun get(): Any? = (receiver as AreaChooseDialog).selectedAreaList

    /**
     * Only the List type survives the cast at run time, so a list with any element type is
     * accepted here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as AreaChooseDialog).selectedAreaList = value as List<Nothing>
    }

    override val name: String
        get() = "selectedAreaList"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(AreaChooseDialog::class.java)

    override fun getSignature(): String = "getSelectedAreaList()Ljava/util/List;"
}
