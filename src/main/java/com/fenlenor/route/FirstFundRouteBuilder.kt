/*
 * Wraps the IntentBuilder that RouteRegistry returns for a path and turns its orderID extra into a
 * relative first-fund URL.
 */
package com.fenlenor.route

import android.net.Uri

class FirstFundRouteBuilder internal constructor(path: String) {
  internal val intentBuilder: IntentBuilder = RouteRegistry.build(path)
  fun toUrl(): String {
    val extras = intentBuilder.extras
    // A missing or non-String orderID throws; for example "a&b" yields
    // user/pay/firstFund?orderID=a%26b.
    val orderID = extras["orderID"] as? String ?: throw IllegalArgumentException("未设置必需参数 orderID")

    return "user/pay/firstFund?orderID=" + Uri.encode(orderID)
  }
}
