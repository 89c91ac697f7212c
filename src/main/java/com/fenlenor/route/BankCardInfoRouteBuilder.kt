package com.fenlenor.route

/**
 * Gives no URL form; the route is used only through its IntentBuilder.
 */
class BankCardInfoRouteBuilder(path: String) {
    val route: IntentBuilder = Router2.build(path)
}
