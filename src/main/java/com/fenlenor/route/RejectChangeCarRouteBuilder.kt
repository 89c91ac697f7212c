/*
 * Holds the change car route and builds its URL with orderID URL-encoded; a missing or non-String
 * orderID throws IllegalArgumentException, and "7 b" gives user/order/changeCar?orderID=7%20b.
 */
package com.fenlenor.route

import android.net.Uri
import android.os.Bundle

class RejectChangeCarRouteBuilder(path: String) {
    val route: IntentBuilder = RouteRegistry.build(path)

    fun buildUrl(): String {
        val extras: Bundle = route.extras
        val uri = StringBuilder("user/order/changeCar")
        val orderId = extras["orderID"] as? String
            ?: throw IllegalArgumentException("未设置必需参数 orderID")
        return uri.append("?").append("orderID=").append(Uri.encode(orderId)).toString()
    }
}
