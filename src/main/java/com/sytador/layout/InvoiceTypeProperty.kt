/*
 * Exposes the invoiceType field of one DropOrderViewModel, typed as the protobuf InvoiceType, as a
 * bound mutable property reference. get and set go straight to the receiver, and the metadata
 * overrides report the owner class, name and getter descriptor.
 */
package com.sytador.layout

import com.sytador.protobuf.car.InvoiceType
import com.sytador.viewModel.DropOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class InvoiceTypeProperty(model: DropOrderViewModel) : MutablePropertyReference0(model) {
    override fun get(): Any? {
        return (receiver as DropOrderViewModel).invoiceType
    }

    /**
     * Only an InvoiceType instance passes the cast; null or any other type throws before the model
     * changes.
     */
    override fun set(value: Any?) {
        (receiver as DropOrderViewModel).invoiceType = value as InvoiceType
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(DropOrderViewModel::class.java)
    }

    override val name: String
        get() {
            return "invoiceType"
        }

    override fun getSignature(): String {
        return "getInvoiceType()Lcom/sytador/protobuf/car/InvoiceType;"
    }
}
