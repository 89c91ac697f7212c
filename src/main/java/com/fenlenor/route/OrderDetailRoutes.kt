/*
 * Creates order detail routes: byBuyCarAndOrderId sets buyCar and orderID on user/order/details,
 * the two keys OrderDetailRouteBuilder.buildUrl requires, and withArgs wraps a Bundle.
 */
package com.fenlenor.route

import android.os.Bundle

import com.sytador.ui.my.order.OrderDetailFragment

object OrderDetailRoutes {
    private val fragmentClass = OrderDetailFragment::class.java

    fun byBuyCarAndOrderId(buyCar: Boolean, orderId: String): OrderDetailRouteBuilder {
        val routeBuilder = OrderDetailRouteBuilder("user/order/details")
        routeBuilder.route.withBoolean("buyCar", buyCar)
        routeBuilder.route.withString("orderID", orderId)
        return routeBuilder
    }

    fun withArgs(bundle: Bundle): OrderDetailArgs {
        return OrderDetailArgs(bundle)
    }
}
