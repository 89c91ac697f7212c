/*
 * Wraps invoiceTypeName on the supplied DropOrderViewModel as a writable property reference bound
 * to that instance. get and set touch the receiver only, and the remaining overrides describe the
 * property for Kotlin reflection.
 */
package com.sytador.layout

import com.sytador.viewModel.DropOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class InvoiceTypeNamePropertyCopy(model: DropOrderViewModel) : MutablePropertyReference0(model) {
    override fun get(): Any? {
        return (receiver as DropOrderViewModel).invoiceTypeName
    }

    override fun set(value: Any?) {
        (receiver as DropOrderViewModel).invoiceTypeName = value as String
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(DropOrderViewModel::class.java)
    }

    override val name: String
        get() {
            return "invoiceTypeName"
        }

    /**
     * The getter descriptor means no arguments and a java.lang.String result, matching the name
     * returned above.
     */
    override fun getSignature(): String {
        return "getInvoiceTypeName()Ljava/lang/String;"
    }
}
