/*
 * Starts a first-fund route by building a FirstFundRouteBuilder and storing orderID as a string
 * extra on its intent.
 */
package com.fenlenor.route

import com.sytador.ui.my.order.PayFragment

object FirstFundRoutes {
  private val fragmentClass = PayFragment::class.java
  fun route(orderID: String?): FirstFundRouteBuilder {
    val intentBuilder = FirstFundRouteBuilder("user/pay/firstFund")
    intentBuilder.intentBuilder.withString("orderID", orderID)
    return intentBuilder
  }
}
