/*
 * Exposes OrderDetailViewModel's status as a bound mutable property reference. get and set go
 * through the receiver cast to the view model, and name, owner and signature identify the property
 * for reflection.
 */
package com.sytador.layout.order

import com.sytador.viewModel.order.OrderDetailViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

/** Bound mutable reference to [OrderDetailViewModel.status]. */
internal class OrderDetailStatusProperty(model: OrderDetailViewModel) : MutablePropertyReference0(model) {
    override fun get(): Any? = (receiver as OrderDetailViewModel).status

    override fun set(value: Any?) {
        (receiver as OrderDetailViewModel).status = value as OrderDetailViewModel.Status
    }

    override val name: String
        get() = "status"

    override fun getOwner(): KDeclarationContainer = OrderDetailViewModel::class

    /**
     * JVM descriptor of the getter: it takes no arguments and returns OrderDetailViewModel.Status.
     */
    override fun getSignature(): String =
            "getStatus()Lcom/sytador/viewModel/order/OrderDetailViewModel\$Status;"
}
