/*
 * Wraps an IntentBuilder that RouteRegistry builds for the given path.
 */
package com.fenlenor.route

class BankCardInfoRouteBuilder(path: String) {
    val route: IntentBuilder = RouteRegistry.build(path)
}
