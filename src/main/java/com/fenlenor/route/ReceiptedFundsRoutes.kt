/*
 * Starts a receipted-funds route by storing orderID on a fresh builder's intent, and wraps
 * incoming bundles as typed args.
 */
package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.my.order.sellCar.ReceiptedFundsInfoFragment

object ReceiptedFundsRoutes {
  private val fragmentClass = ReceiptedFundsInfoFragment::class.java
  const val PATH = "user/order/receiptedFundsInfo"
  /**
   * Each call builds its own ReceiptedFundsRouteBuilder from PATH, so extras are set per call.
   */
  fun route(orderID: String): ReceiptedFundsRouteBuilder {
    val intentBuilder = ReceiptedFundsRouteBuilder(PATH)
    intentBuilder.intentBuilder.withString("orderID", orderID)
    return intentBuilder
  }

  fun args(bundle: Bundle) = ReceiptedFundsArgs(bundle)
}
