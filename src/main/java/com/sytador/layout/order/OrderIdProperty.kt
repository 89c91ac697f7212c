/*
 * Builds a property reference for OrderItem.orderID by hand. get casts the receiver and reads
 * orderID, while name, owner and the JVM getter signature describe that property to reflective
 * callers.
 */
package com.sytador.layout.order

import com.sytador.viewModel.order.CarOrderViewModel
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

object OrderIdProperty: PropertyReference1(){
    /**
     * Any receiver that is not an OrderItem makes the cast throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as CarOrderViewModel.OrderItem).orderID

    override val name: String
        get() = "orderID"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(CarOrderViewModel.OrderItem::class.java)

    override fun getSignature(): String = "getOrderID()Ljava/lang/String;"
}
