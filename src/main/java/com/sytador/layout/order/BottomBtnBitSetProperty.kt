/*
 * Bound mutable reference to bottomBtnBitSet on one OrderDetailViewModel, reading and writing it
 * through the model passed in as receiver; name, owner and signature identify the property to
 * reflection.
 */
package com.sytador.layout.order

import com.sytador.viewModel.order.OrderDetailViewModel
import java.util.BitSet
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class BottomBtnBitSetProperty(model: OrderDetailViewModel) : MutablePropertyReference0(model) {
    
    override fun get(): Any? {
        return (receiver as OrderDetailViewModel).bottomBtnBitSet
    }
    
    /**
     * A non-BitSet value throws ClassCastException and leaves the model unchanged.
     */
    override fun set(value: Any?) {
        (receiver as OrderDetailViewModel).bottomBtnBitSet = value as BitSet
    }
    
    override val name
        get() = "bottomBtnBitSet"
    
    override fun getOwner(): KDeclarationContainer {
        return OrderDetailViewModel::class
    }
    
    override fun getSignature(): String {
        return "getBottomBtnBitSet()Ljava/util/BitSet;"
    }
    
}
