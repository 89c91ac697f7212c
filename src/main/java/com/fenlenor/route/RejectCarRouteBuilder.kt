/*
 * Turns the receipt, orderID and optional checkID extras of a RouteRegistry intent into a relative
 * reject URL, checking the required ones in order.
 */
package com.fenlenor.route

import android.net.Uri

class RejectCarRouteBuilder internal constructor(path: String) {
  internal val intentBuilder: IntentBuilder = RouteRegistry.build(path)
  fun toUrl(): String {
    val extras = intentBuilder.extras
    val sb = StringBuilder("user/order/reject")
    // receipt is checked first and orderID second, so a missing receipt throws before orderID is
    // looked at.
    val receipt = extras["receipt"] as? Boolean ?: throw IllegalArgumentException("未设置必需参数 receipt")

    sb.append("?").append("receipt=").append(if (receipt) "T" else "F")
    val orderID = extras["orderID"] as? String ?: throw IllegalArgumentException("未设置必需参数 orderID")

    sb.append("&").append("orderID=").append(Uri.encode(orderID))
    // checkID is appended only when it is stored as an Int; receipt true, orderID "7", checkID 3
    // gives user/order/reject?receipt=T&orderID=7&checkID=3.
    val checkID = extras["checkID"] as? Int
    if (checkID != null) sb.append("&").append("checkID=").append(checkID)
    return sb.toString()
  }
}
