/*
 * Holds a route and rebuilds a "fragmentContainer" URL naming the fragment.
 */
package com.fenlenor.route

import android.net.Uri

class FragmentContainerRequest(path: String) {

    val route: IntentBuilder = RouteRegistry.build(path)

    /**
     * A missing "fragment" extra throws IllegalArgumentException; "a.B" gives
     * "fragmentContainer?fragment=a.B".
     */
    fun buildUrl(): String {
        val bundle = route.extras
        val url = StringBuilder("fragmentContainer")
        val fragment = bundle["fragment"] as? String ?: throw IllegalArgumentException("未设置必需参数 fragment")
        url.append("?").append("fragment").append("=").append(Uri.encode(fragment))
        return url.toString()
    }
}
