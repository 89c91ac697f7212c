/*
 * Holds a route and rebuilds a "car/series" query URL from its four extras.
 */
package com.fenlenor.route

import android.net.Uri

class CarSeriesRequest(path: String) {

    val route: IntentBuilder = RouteRegistry.build(path)

    /**
     * Reads and casts each key in order; the first key that is missing or mistyped throws
     * IllegalArgumentException, so no partial URL is returned.
     */
    fun buildUrl(): String {
        val bundle = route.extras
        val url = StringBuilder("car/series")
        val brandID = bundle["brandID"] as? Int ?: throw IllegalArgumentException("未设置必需参数 brandID")
        url.append("?").append("brandID").append("=").append(brandID)
        val brandName = bundle["brandName"] as? String ?: throw IllegalArgumentException("未设置必需参数 brandName")
        url.append("&").append("brandName").append("=").append(Uri.encode(brandName))
        val type = bundle["type"] as? String ?: throw IllegalArgumentException("未设置必需参数 type")
        url.append("&").append("type").append("=").append(Uri.encode(type))
        val publish = bundle["publish"] as? Boolean ?: throw IllegalArgumentException("未设置必需参数 publish")
        // Booleans become T or F: brandID 3, "X", "new" and false give
        // "car/series?brandID=3&brandName=X&type=new&publish=F".
        url.append("&").append("publish").append("=").append(if (publish) "T" else "F")
        return url.toString()
    }

}
