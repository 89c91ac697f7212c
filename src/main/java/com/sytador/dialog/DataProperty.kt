/*
 * Lets the data list of a SingleStringListDialog be read and written through a bound property
 * reference. get and set cast the stored receiver and forward to it, while name, owner and
 * signature describe the getter for reflection.
 */
package com.sytador.dialog

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class DataProperty(dialog: SingleStringListDialog) : MutablePropertyReference0(dialog) {
    override fun get(): Any? = (receiver as SingleStringListDialog).data

    /**
     * The cast to List<Nothing> is checked only as a List at run time, so the element types are
     * never verified.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(value: Any?) {
        (receiver as SingleStringListDialog).data = value as List<Nothing>
    }

    override val name: String
        get() = "data"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SingleStringListDialog::class.java)

    override fun getSignature(): String = "getData()Ljava/util/List;"
}
