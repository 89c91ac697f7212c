package com.sytador.store

object AsyncMiddlewareWrapper : Function1<Function1<Any, Any>, Function1<Any, Any>> {
    /**
     * Each call wraps next in a new NetworkRequestMiddleware instance.
     */
    override fun invoke(next: Function1<Any, Any>): Function1<Any, Any> {
        return NetworkRequestMiddleware(next)
    }
}
