/*
 * Creates check car routes: byBuyCarAndOrderId sets buyCar and orderID on user/order/checkCar, the
 * two keys CheckCarRouteBuilder.buildUrl reads as required, and withArgs wraps a Bundle.
 */
package com.fenlenor.route

import android.os.Bundle

import com.sytador.ui.my.order.CheckCarFragment

object CheckCarRoutes {
    private val fragmentClass = CheckCarFragment::class.java

    fun byBuyCarAndOrderId(buyCar: Boolean, orderId: String): CheckCarRouteBuilder {
        val routeBuilder = CheckCarRouteBuilder("user/order/checkCar")
        routeBuilder.route.withBoolean("buyCar", buyCar)
        routeBuilder.route.withString("orderID", orderId)
        return routeBuilder
    }

    fun withArgs(bundle: Bundle): CheckCarArgs {
        return CheckCarArgs(bundle)
    }
}
