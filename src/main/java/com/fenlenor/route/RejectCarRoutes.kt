/*
 * Starts a reject-car route by storing receipt as a boolean and orderID as a string on a fresh
 * builder's intent.
 */
package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.my.order.buyCar.RejectCarFragment

object RejectCarRoutes {
  private val fragmentClass = RejectCarFragment::class.java
  const val PATH = "user/order/reject"
  fun route(receipt: Boolean, orderID: String?): RejectCarRouteBuilder {
    val intentBuilder = RejectCarRouteBuilder(PATH)
    intentBuilder.intentBuilder.withBoolean("receipt", receipt)
    intentBuilder.intentBuilder.withString("orderID", orderID)
    return intentBuilder
  }

  /**
   * The bundle is wrapped as RejectCarArgs and not read here.
   */
  fun args(bundle: Bundle) = RejectCarArgs(bundle)
}
