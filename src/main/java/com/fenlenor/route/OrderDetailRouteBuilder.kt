/*
 * Renders the order details route's extras as a URL, with buyCar written as T or F and orderID
 * URL-encoded, both required.
 */
package com.fenlenor.route

import android.net.Uri
import android.os.Bundle

class OrderDetailRouteBuilder(path: String) {
    val route: IntentBuilder = RouteRegistry.build(path)

    fun buildUrl(): String {
        val extras: Bundle = route.extras
        val uri = StringBuilder("user/order/details")
        // Each missing or wrongly typed key throws IllegalArgumentException, with buyCar checked
        // first; false with "a/b" gives user/order/details?buyCar=F&orderID=a%2Fb.
        val buyCar = extras["buyCar"] as? Boolean
            ?: throw IllegalArgumentException("未设置必需参数 buyCar")
        val withBuyCar = uri.append("?").append("buyCar=").append(if (buyCar) "T" else "F")
        val orderId = extras["orderID"] as? String
            ?: throw IllegalArgumentException("未设置必需参数 orderID")
        return withBuyCar.append("&").append("orderID=").append(Uri.encode(orderId)).toString()
    }
}
