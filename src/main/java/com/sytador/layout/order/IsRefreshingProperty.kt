/*
 * Bound mutable reference to the Boolean isRefreshing on one CarOrderViewModel, with name, owner
 * and signature identifying it to reflection.
 */
package com.sytador.layout.order

import com.sytador.viewModel.order.CarOrderViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class IsRefreshingProperty(model: CarOrderViewModel) : MutablePropertyReference0(model) {
    
    override fun get(): Any? {
        return (receiver as CarOrderViewModel).isRefreshing
    }
    
    override fun set(value: Any?) {
        (receiver as CarOrderViewModel).isRefreshing = value as Boolean
    }
    
    override val name
        get() = "isRefreshing"
    
    override fun getOwner(): KDeclarationContainer {
        return CarOrderViewModel::class
    }
    
    /**
     * Kotlin names the getter of an "is"-prefixed Boolean property after the property itself, so
     * the descriptor has no get prefix.
     */
    override fun getSignature(): String {
        return "isRefreshing()Z"
    }
    
}
