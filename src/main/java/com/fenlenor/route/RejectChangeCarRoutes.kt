/*
 * Creates reject change car routes: byOrderId starts a builder on user/order/changeCar with
 * orderID set, the one key its buildUrl requires, and withArgs wraps an incoming Bundle.
 */
package com.fenlenor.route

import android.os.Bundle

import com.sytador.ui.my.order.sellCar.RejectChangeCarFragment

object RejectChangeCarRoutes {
    private val fragmentClass = RejectChangeCarFragment::class.java

    fun byOrderId(orderId: String): RejectChangeCarRouteBuilder {
        val routeBuilder = RejectChangeCarRouteBuilder("user/order/changeCar")
        routeBuilder.route.withString("orderID", orderId)
        return routeBuilder
    }

    fun withArgs(bundle: Bundle): RejectChangeCarArgs {
        return RejectChangeCarArgs(bundle)
    }
}
