/*
 * Builds the contract details route and renders its extras as a URL; buyCar is required and
 * written as T or F, while orderID and contractID are optional and URL-encoded.
 */
package com.fenlenor.route

import android.net.Uri
import android.os.Bundle

class ContractDetailsRouteBuilder(path: String) {
    val route: IntentBuilder = RouteRegistry.build(path)

    fun withOrderId(orderId: String?): ContractDetailsRouteBuilder {
        route.withString("orderID", orderId)
        return this
    }

    fun buildUrl(): String {
        val extras: Bundle = route.extras
        val uri = StringBuilder("user/contract/details")
        // A missing or non-Boolean buyCar throws IllegalArgumentException before any other key is
        // read.
        val buyCar = extras["buyCar"] as? Boolean
            ?: throw IllegalArgumentException("未设置必需参数 buyCar")
        uri.append("?")
        uri.append("buyCar=").append(if (buyCar) "T" else "F")
        val orderId = extras["orderID"] as? String
        // Optional keys are appended only when their extra is a String; buyCar false with neither
        // set gives user/contract/details?buyCar=F.
        if (orderId != null) {
            uri.append("&")
            uri.append("orderID=").append(Uri.encode(orderId))
        }
        val contractId = extras["contractID"] as? String
        if (contractId != null) {
            uri.append("&")
            uri.append("contractID=").append(Uri.encode(contractId))
        }
        return uri.toString()
    }
}
