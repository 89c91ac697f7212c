/*
 * Bound mutable reference to firstCheckCarInfo on one OrderDetailViewModel; get and set go
 * straight to that model, and name, owner and signature identify the property to reflection.
 */
package com.sytador.layout.order

import com.sytador.viewModel.order.OrderDetailViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class FirstCheckCarInfoProperty(model: OrderDetailViewModel) : MutablePropertyReference0(model) {
    
    override fun get(): Any? {
        return (receiver as OrderDetailViewModel).firstCheckCarInfo
    }
    
    /**
     * A non-String value throws ClassCastException, leaving the stored text as it was.
     */
    override fun set(value: Any?) {
        (receiver as OrderDetailViewModel).firstCheckCarInfo = value as String
    }
    
    override val name
        get() = "firstCheckCarInfo"
    
    override fun getOwner(): KDeclarationContainer {
        return OrderDetailViewModel::class
    }
    
    override fun getSignature(): String {
        return "getFirstCheckCarInfo()Ljava/lang/String;"
    }
    
}
