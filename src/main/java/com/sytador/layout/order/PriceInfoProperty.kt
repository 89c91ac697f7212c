/*
 * Bound mutable reference to priceInfo on one OrderDetailViewModel, with name, owner and signature
 * identifying it to reflection.
 */
package com.sytador.layout.order

import com.sytador.viewModel.order.OrderDetailViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class PriceInfoProperty(model: OrderDetailViewModel) : MutablePropertyReference0(model) {
    
    override fun get(): Any? {
        return (receiver as OrderDetailViewModel).priceInfo
    }
    
    /**
     * Only Map itself is checked at runtime because type arguments are erased; non-Map values
     * throw ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as OrderDetailViewModel).priceInfo = value as Map<String, Nothing>
    }
    
    override val name
        get() = "priceInfo"
    
    override fun getOwner(): KDeclarationContainer {
        return OrderDetailViewModel::class
    }
    
    override fun getSignature(): String {
        return "getPriceInfo()Ljava/util/Map;"
    }
    
}
