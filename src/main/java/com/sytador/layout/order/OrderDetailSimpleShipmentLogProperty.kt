/*
 * Exposes OrderDetailViewModel's simpleShipmentLog as a bound mutable property reference. get and
 * set cast the stored receiver back to the view model, then read or write the field. name, owner
 * and signature describe that property to Kotlin reflection.
 */
package com.sytador.layout.order

import com.sytador.protobuf.carOrder.`BuyCarOrderDetail$SimpleShipmentLog` as SimpleShipmentLog
import com.sytador.viewModel.order.OrderDetailViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

/** Bound mutable reference to [OrderDetailViewModel.simpleShipmentLog]. */
internal class OrderDetailSimpleShipmentLogProperty(model: OrderDetailViewModel) : MutablePropertyReference0(model) {
    override fun get(): Any? = (receiver as OrderDetailViewModel).simpleShipmentLog

    /**
     * The cast throws if value is null or is not a SimpleShipmentLog, so callers must pass a real
     * log object.
     */
    override fun set(value: Any?) {
        (receiver as OrderDetailViewModel).simpleShipmentLog = value as SimpleShipmentLog
    }

    override val name: String
        get() = "simpleShipmentLog"

    override fun getOwner(): KDeclarationContainer = OrderDetailViewModel::class

    override fun getSignature(): String =
            "getSimpleShipmentLog()Lcom/sytador/protobuf/carOrder/BuyCarOrderDetail\$SimpleShipmentLog;"
}
