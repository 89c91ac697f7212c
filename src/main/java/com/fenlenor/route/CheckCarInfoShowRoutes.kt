/*
 * Creates check car show routes: byOrderId starts a CheckCarInfoShowRouteBuilder on
 * user/order/checkCar/show with orderID as a string extra, and withArgs wraps an incoming Bundle
 * in CheckCarInfoShowArgs.
 */
package com.fenlenor.route

import android.os.Bundle

import com.sytador.ui.my.order.sellCar.CheckCarInfoShowFragment

object CheckCarInfoShowRoutes {
    private val fragmentClass = CheckCarInfoShowFragment::class.java

    fun byOrderId(orderId: String): CheckCarInfoShowRouteBuilder {
        val routeBuilder = CheckCarInfoShowRouteBuilder("user/order/checkCar/show")
        routeBuilder.route.withString("orderID", orderId)
        return routeBuilder
    }

    fun withArgs(bundle: Bundle): CheckCarInfoShowArgs {
        return CheckCarInfoShowArgs(bundle)
    }
}
