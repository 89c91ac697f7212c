/*
 * Starts a receiver route by storing orderID on a fresh builder's intent, and wraps incoming
 * bundles as ReceiverArgs.
 */
package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.my.order.buyCar.ReceiverFragment

object ReceiverRoutes {
  private val fragmentClass = ReceiverFragment::class.java
  const val PATH = "user/order/receiver"
  /**
   * PATH matches the literal that ReceiverRouteBuilder.toUrl writes.
   */
  fun route(orderID: String): ReceiverRouteBuilder {
    val intentBuilder = ReceiverRouteBuilder(PATH)
    intentBuilder.intentBuilder.withString("orderID", orderID)
    return intentBuilder
  }

  fun args(bundle: Bundle) = ReceiverArgs(bundle)
}
