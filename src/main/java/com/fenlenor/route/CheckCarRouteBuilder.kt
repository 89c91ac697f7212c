/*
 * Converts the check car route's extras into a URL: buyCar becomes T or F and orderID is
 * URL-encoded, and both are required.
 */
package com.fenlenor.route

import android.net.Uri
import android.os.Bundle

class CheckCarRouteBuilder(path: String) {
    val route: IntentBuilder = RouteRegistry.build(path)

    fun buildUrl(): String {
        val extras: Bundle = route.extras
        val uri = StringBuilder("user/order/checkCar")
        // buyCar is read before orderID, so when both are absent the buyCar error is thrown; true
        // with "42" gives user/order/checkCar?buyCar=T&orderID=42.
        val buyCar = extras["buyCar"] as? Boolean
            ?: throw IllegalArgumentException("未设置必需参数 buyCar")
        val withBuyCar = uri.append("?").append("buyCar=").append(if (buyCar) "T" else "F")
        val orderId = extras["orderID"] as? String
            ?: throw IllegalArgumentException("未设置必需参数 orderID")
        return withBuyCar.append("&").append("orderID=").append(Uri.encode(orderId)).toString()
    }
}
