package com.fenlenor.route

import android.os.Bundle
import com.sytador.ui.my.order.sellCar.PaymentInfoFragment

object PaymentInfoRoutes {
  private val fragmentClass = PaymentInfoFragment::class.java
  const val PATH = "user/order/paymentInfo"
  fun route(orderID: String): PaymentInfoRouteBuilder {
    // RouteRegistry resolves PATH, so an unregistered path yields a builder on the shared fallback
    // intent.
    val intentBuilder = PaymentInfoRouteBuilder(PATH)
    intentBuilder.intentBuilder.withString("orderID", orderID)
    return intentBuilder
  }

  fun args(bundle: Bundle) = PaymentInfoArgs(bundle)
}
