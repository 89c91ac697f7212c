/*
 * Wraps an IntentBuilder that RouteRegistry builds for the check car show path.
 */
package com.fenlenor.route

class CheckCarInfoShowRouteBuilder(path: String) {
    val route: IntentBuilder = RouteRegistry.build(path)
}
