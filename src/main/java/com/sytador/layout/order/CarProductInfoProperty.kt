/*
 * Bound mutable reference to carProductInfo on one OrderDetailViewModel; get and set pass straight
 * through to that model, and name, owner and signature identify the property to reflection.
 */
package com.sytador.layout.order

import com.sytador.protobuf.car.CarProductInfo
import com.sytador.viewModel.order.OrderDetailViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class CarProductInfoProperty(model: OrderDetailViewModel) : MutablePropertyReference0(model) {
    
    override fun get(): Any? {
        return (receiver as OrderDetailViewModel).carProductInfo
    }
    
    /**
     * The value must be a CarProductInfo; any other type throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as OrderDetailViewModel).carProductInfo = value as CarProductInfo
    }
    
    override val name
        get() = "carProductInfo"
    
    override fun getOwner(): KDeclarationContainer {
        return OrderDetailViewModel::class
    }
    
    override fun getSignature(): String {
        return "getCarProductInfo()Lcom/sytador/protobuf/car/CarProductInfo;"
    }
    
}
