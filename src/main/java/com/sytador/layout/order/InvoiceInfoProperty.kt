/*
 * Bound mutable reference to invoiceInfo on one OrderDetailViewModel, with name, owner and
 * signature identifying it to reflection.
 */
package com.sytador.layout.order

import com.sytador.viewModel.order.OrderDetailViewModel
import com.sytador.viewModel.order.OrderDetailViewModel.InvoiceInfo
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class InvoiceInfoProperty(model: OrderDetailViewModel) : MutablePropertyReference0(model) {
    
    override fun get(): Any? {
        return (receiver as OrderDetailViewModel).invoiceInfo
    }
    
    /**
     * The value must be an InvoiceInfo; other types throw ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as OrderDetailViewModel).invoiceInfo = value as InvoiceInfo
    }
    
    override val name
        get() = "invoiceInfo"
    
    override fun getOwner(): KDeclarationContainer {
        return OrderDetailViewModel::class
    }
    
    /**
     * The dollar sign marks InvoiceInfo as nested inside OrderDetailViewModel in the JVM
     * descriptor.
     */
    override fun getSignature(): String {
        return "getInvoiceInfo()Lcom/sytador/viewModel/order/OrderDetailViewModel\$InvoiceInfo;"
    }
    
}
