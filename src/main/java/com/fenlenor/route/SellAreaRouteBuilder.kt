/*
 * Wraps an IntentBuilder that RouteRegistry builds for the sell area path.
 */
package com.fenlenor.route

class SellAreaRouteBuilder(path: String) {
    val route: IntentBuilder = RouteRegistry.build(path)
}
