/*
 * Bound mutable reference to the property named status, not orderStatus, on one
 * OrderDetailViewModel, with name, owner and signature identifying it to reflection.
 */
package com.sytador.layout.order

import com.sytador.viewModel.order.OrderDetailViewModel
import com.sytador.viewModel.order.OrderDetailViewModel.Status
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class OrderStatusProperty(model: OrderDetailViewModel) : MutablePropertyReference0(model) {
    
    override fun get(): Any? {
        return (receiver as OrderDetailViewModel).status
    }
    
    /**
     * The value must be a Status; other types throw ClassCastException before assignment.
     */
    override fun set(value: Any?) {
        (receiver as OrderDetailViewModel).status = value as Status
    }
    
    override val name
        get() = "status"
    
    override fun getOwner(): KDeclarationContainer {
        return OrderDetailViewModel::class
    }
    
    override fun getSignature(): String {
        return "getStatus()Lcom/sytador/viewModel/order/OrderDetailViewModel\$Status;"
    }
    
}
