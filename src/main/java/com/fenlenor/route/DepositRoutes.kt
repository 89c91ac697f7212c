/*
 * Starts a deposit route by building a DepositRouteBuilder and storing orderID as a string extra
 * on its intent.
 */
package com.fenlenor.route

import com.sytador.ui.my.order.PayFragment

object DepositRoutes {
  private val fragmentClass = PayFragment::class.java
  fun route(orderID: String?): DepositRouteBuilder {
    val intentBuilder = DepositRouteBuilder("user/pay/deposit")
    intentBuilder.intentBuilder.withString("orderID", orderID)
    return intentBuilder
  }
}
