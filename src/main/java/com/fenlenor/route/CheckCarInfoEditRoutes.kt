/*
 * Creates check car edit routes: byOrderId starts a CheckCarInfoEditRouteBuilder on
 * user/order/checkCar/edit with orderID set, the key its buildUrl requires, and withArgs wraps an
 * incoming Bundle.
 */
package com.fenlenor.route

import android.os.Bundle

import com.sytador.ui.my.order.sellCar.CheckCarInfoEditFragment

object CheckCarInfoEditRoutes {
    private val fragmentClass = CheckCarInfoEditFragment::class.java

    fun byOrderId(orderId: String): CheckCarInfoEditRouteBuilder {
        val routeBuilder = CheckCarInfoEditRouteBuilder("user/order/checkCar/edit")
        routeBuilder.route.withString("orderID", orderId)
        return routeBuilder
    }

    fun withArgs(bundle: Bundle): CheckCarInfoEditArgs {
        return CheckCarInfoEditArgs(bundle)
    }
}
