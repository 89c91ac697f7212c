/*
 * Bound mutable reference to amountTotal on one OrderDetailViewModel: get and set go straight to
 * that model, and name, owner and signature identify the property to reflection.
 */
package com.sytador.layout.order

import com.sytador.viewModel.order.OrderDetailViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class AmountTotalProperty(model: OrderDetailViewModel) : MutablePropertyReference0(model) {
    
    override fun get(): Any? {
        return (receiver as OrderDetailViewModel).amountTotal
    }
    
    /**
     * Only Triple itself is checked at runtime; any other type throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as OrderDetailViewModel).amountTotal = value as Triple<Nothing, Nothing, Nothing>
    }
    
    override val name
        get() = "amountTotal"
    
    override fun getOwner(): KDeclarationContainer {
        return OrderDetailViewModel::class
    }
    
    override fun getSignature(): String {
        return "getAmountTotal()Lkotlin/Triple;"
    }
    
}
