/*
 * Bound mutable reference to the Boolean showReceiptedFundsInfo on one OrderDetailViewModel, with
 * name, owner and signature identifying it to reflection.
 */
package com.sytador.layout.order

import com.sytador.viewModel.order.OrderDetailViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class ShowReceiptedFundsInfoProperty(model: OrderDetailViewModel) : MutablePropertyReference0(model) {
    
    override fun get(): Any? {
        return (receiver as OrderDetailViewModel).showReceiptedFundsInfo
    }
    
    /**
     * Non-Boolean values throw ClassCastException before assignment.
     */
    override fun set(value: Any?) {
        (receiver as OrderDetailViewModel).showReceiptedFundsInfo = value as Boolean
    }
    
    override val name
        get() = "showReceiptedFundsInfo"
    
    override fun getOwner(): KDeclarationContainer {
        return OrderDetailViewModel::class
    }
    
    /**
     * Z is the JVM descriptor for a boolean return.
     */
    override fun getSignature(): String {
        return "getShowReceiptedFundsInfo()Z"
    }
    
}
