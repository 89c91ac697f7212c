/*
 * Bound mutable reference to remark on one OrderDetailViewModel; get and set go straight to that
 * model, and name, owner and signature identify the property to reflection.
 */
package com.sytador.layout.order

import com.sytador.viewModel.order.OrderDetailViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class RemarkProperty(model: OrderDetailViewModel) : MutablePropertyReference0(model) {
    
    override fun get(): Any? {
        return (receiver as OrderDetailViewModel).remark
    }
    
    /**
     * A non-String value throws ClassCastException before anything is assigned.
     */
    override fun set(value: Any?) {
        (receiver as OrderDetailViewModel).remark = value as String
    }
    
    override val name
        get() = "remark"
    
    override fun getOwner(): KDeclarationContainer {
        return OrderDetailViewModel::class
    }
    
    override fun getSignature(): String {
        return "getRemark()Ljava/lang/String;"
    }
    
}
