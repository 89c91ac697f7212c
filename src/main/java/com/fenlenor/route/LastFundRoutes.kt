/*
 * Starts a last-fund route by building a LastFundRouteBuilder and storing orderID as a string
 * extra on its intent.
 */
package com.fenlenor.route

import com.sytador.ui.my.order.PayFragment

object LastFundRoutes {
  private val fragmentClass = PayFragment::class.java
  fun route(orderID: String?): LastFundRouteBuilder {
    val intentBuilder = LastFundRouteBuilder("user/pay/lastFund")
    intentBuilder.intentBuilder.withString("orderID", orderID)
    return intentBuilder
  }
}
