/*
 * Bound mutable reference to the Long depositAmount on one OrderDetailViewModel; get returns it
 * boxed, and name, owner and signature identify the property to reflection.
 */
package com.sytador.layout.order

import com.sytador.viewModel.order.OrderDetailViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class DepositAmountProperty(model: OrderDetailViewModel) : MutablePropertyReference0(model) {
    
    override fun get(): Any? {
        return (receiver as OrderDetailViewModel).depositAmount
    }
    
    /**
     * Accepts any Number and narrows it with toLong, so Int 500 stores 500 and Double 12.9 stores
     * 12.
     */
    override fun set(value: Any?) {
        (receiver as OrderDetailViewModel).depositAmount = (value as Number).toLong()
    }
    
    override val name
        get() = "depositAmount"
    
    override fun getOwner(): KDeclarationContainer {
        return OrderDetailViewModel::class
    }
    
    override fun getSignature(): String {
        return "getDepositAmount()J"
    }
    
}
