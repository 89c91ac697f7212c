/*
 * Holds a route and rebuilds a "car/choose/series" query URL from its extras.
 */
package com.fenlenor.route

import android.net.Uri

class CarChooseSeriesRequest(path: String) {

    val route: IntentBuilder = RouteRegistry.build(path)

    /**
     * The URL always starts with "car/choose/series". A missing or mistyped brandID or brandName
     * throws IllegalArgumentException; 12 and "A B" give
     * "car/choose/series?brandID=12&brandName=A%20B".
     */
    fun buildUrl(): String {
        val bundle = route.extras
        val url = StringBuilder("car/choose/series")
        val brandID = bundle["brandID"] as? Int ?: throw IllegalArgumentException("未设置必需参数 brandID")
        url.append("?").append("brandID").append("=").append(brandID)
        val brandName = bundle["brandName"] as? String ?: throw IllegalArgumentException("未设置必需参数 brandName")
        url.append("&").append("brandName").append("=").append(Uri.encode(brandName))
        return url.toString()
    }
}
