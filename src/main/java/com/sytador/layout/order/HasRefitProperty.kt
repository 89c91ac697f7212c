/*
 * Bound mutable reference to the Boolean hasRefit on one OrderDetailViewModel, with name, owner
 * and signature identifying it to reflection.
 */
package com.sytador.layout.order

import com.sytador.viewModel.order.OrderDetailViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class HasRefitProperty(model: OrderDetailViewModel) : MutablePropertyReference0(model) {
    
    override fun get(): Any? {
        return (receiver as OrderDetailViewModel).hasRefit
    }
    
    /**
     * Non-Boolean values throw ClassCastException before assignment.
     */
    override fun set(value: Any?) {
        (receiver as OrderDetailViewModel).hasRefit = value as Boolean
    }
    
    override val name
        get() = "hasRefit"
    
    override fun getOwner(): KDeclarationContainer {
        return OrderDetailViewModel::class
    }
    
    /**
     * Z is the JVM descriptor for a boolean return.
     */
    override fun getSignature(): String {
        return "getHasRefit()Z"
    }
    
}
