/*
 * Wraps each given next dispatch function in a new NetworkRequestMiddleware built around it.
 */
package com.sytador.store

object AsyncMiddlewareWrapper : Function1<Function1<Any, Unit>, Function1<Any, Unit>> {
    override fun invoke(next: Function1<Any, Unit>): Function1<Any, Unit> {
        return NetworkRequestMiddleware(next)
    }
}
