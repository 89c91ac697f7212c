/*
 * Holds the IntentBuilder that RouteRegistry returns for a path; unlike the other builders here it
 * offers no toUrl.
 */
package com.fenlenor.route

class ReceiptedFundsRouteBuilder internal constructor(path: String) {
  internal val intentBuilder: IntentBuilder = RouteRegistry.build(path)
}
