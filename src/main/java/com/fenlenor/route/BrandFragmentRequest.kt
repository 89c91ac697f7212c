/*
 * Wraps the IntentBuilder that RouteRegistry.build creates for a path.
 */
package com.fenlenor.route

class BrandFragmentRequest(path: String) {

    val route: IntentBuilder = RouteRegistry.build(path)

}
