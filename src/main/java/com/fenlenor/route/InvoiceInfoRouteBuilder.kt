/*
 * Holds the invoice info route and builds its URL from orderID, URL-encoding it; a missing or
 * non-String orderID throws IllegalArgumentException.
 */
package com.fenlenor.route

import android.net.Uri
import android.os.Bundle

class InvoiceInfoRouteBuilder(path: String) {
    val route: IntentBuilder = RouteRegistry.build(path)

    fun buildUrl(): String {
        val extras: Bundle = route.extras
        val uri = StringBuilder("user/order/invoiceInfo")
        val orderId = extras["orderID"] as? String
            ?: throw IllegalArgumentException("未设置必需参数 orderID")
        return uri.append("?").append("orderID=").append(Uri.encode(orderId)).toString()
    }
}
