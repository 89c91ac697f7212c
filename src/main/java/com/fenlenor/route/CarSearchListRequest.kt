/*
 * Wraps the IntentBuilder that RouteRegistry.build creates for a path.
 */
package com.fenlenor.route

class CarSearchListRequest(path: String) {

    val route: IntentBuilder = RouteRegistry.build(path)

}
