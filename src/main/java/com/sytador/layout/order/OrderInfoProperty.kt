/*
 * Bound mutable reference to orderInfo on one OrderDetailViewModel; get and set go straight to
 * that model, and name, owner and signature identify the property to reflection.
 */
package com.sytador.layout.order

import com.sytador.viewModel.order.OrderDetailViewModel
import com.sytador.viewModel.order.OrderDetailViewModel.OrderInfo
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class OrderInfoProperty(model: OrderDetailViewModel) : MutablePropertyReference0(model) {
    
    override fun get(): Any? {
        return (receiver as OrderDetailViewModel).orderInfo
    }
    
    /**
     * The value must be an OrderInfo; any other type throws ClassCastException before the model is
     * changed.
     */
    override fun set(value: Any?) {
        (receiver as OrderDetailViewModel).orderInfo = value as OrderInfo
    }
    
    override val name
        get() = "orderInfo"
    
    override fun getOwner(): KDeclarationContainer {
        return OrderDetailViewModel::class
    }
    
    override fun getSignature(): String {
        return "getOrderInfo()Lcom/sytador/viewModel/order/OrderDetailViewModel\$OrderInfo;"
    }
    
}
