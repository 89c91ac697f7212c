/*
 * Holds a route and rebuilds a "car/details/own" URL from its id.
 */
package com.fenlenor.route

import android.net.Uri

class OwnCarDetailsRequest(path: String) {

    val route: IntentBuilder = RouteRegistry.build(path)

    /**
     * A missing or non-String id throws IllegalArgumentException; "a b" gives
     * "car/details/own?id=a%20b".
     */
    fun buildUrl(): String {
        val bundle = route.extras
        val url = StringBuilder("car/details/own")
        val id = bundle["id"] as? String ?: throw IllegalArgumentException("未设置必需参数 id")
        url.append("?").append("id").append("=").append(Uri.encode(id))
        return url.toString()
    }
}
