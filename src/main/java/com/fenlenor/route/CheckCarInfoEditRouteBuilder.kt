/*
 * Holds the intent builder for user/order/checkCar/edit and turns its extras into a URL string
 * whose one query parameter, orderID, is required.
 */
package com.fenlenor.route

import android.net.Uri
import android.os.Bundle

class CheckCarInfoEditRouteBuilder(path: String) {
    val route: IntentBuilder = RouteRegistry.build(path)

    fun buildUrl(): String {
        val extras: Bundle = route.extras
        val uri = StringBuilder("user/order/checkCar/edit")
        // A missing or non-String orderID throws IllegalArgumentException; "x y" yields
        // user/order/checkCar/edit?orderID=x%20y.
        val orderId = extras["orderID"] as? String
            ?: throw IllegalArgumentException("未设置必需参数 orderID")
        return uri.append("?").append("orderID=").append(Uri.encode(orderId)).toString()
    }
}
