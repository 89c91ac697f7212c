/*
 * Creates logistics routes: byOrderId builds on user/order/logistics and stores orderID through
 * the builder's intentBuilder, and withArgs wraps an incoming Bundle in LogisticsArgs.
 */
package com.fenlenor.route

import android.os.Bundle

import com.sytador.ui.my.order.buyCar.LogisticsFragment

object LogisticsRoutes {
    private val fragmentClass = LogisticsFragment::class.java

    fun byOrderId(orderId: String): LogisticsRouteBuilder {
        val routeBuilder = LogisticsRouteBuilder("user/order/logistics")
        routeBuilder.intentBuilder.withString("orderID", orderId)
        return routeBuilder
    }

    fun withArgs(bundle: Bundle): LogisticsArgs {
        return LogisticsArgs(bundle)
    }
}
