/*
 * Wraps an IntentBuilder that RouteRegistry builds for the inquiry order detail path.
 */
package com.fenlenor.route

class InquiryOrderDetailRouteBuilder(path: String) {
    val route: IntentBuilder = RouteRegistry.build(path)
}
