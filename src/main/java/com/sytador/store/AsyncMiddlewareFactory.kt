/*
 * Ignores both arguments and always returns the shared wrapper that puts NetworkRequestMiddleware
 * around the next dispatch function.
 */
package com.sytador.store

internal object AsyncMiddlewareFactory : Function2<Any?, Any?, Function1<Function1<Any, Unit>, Function1<Any, Unit>>> {
    override fun invoke(p1: Any?, p2: Any?): Function1<Function1<Any, Unit>, Function1<Any, Unit>> {
        return AsyncMiddlewareWrapper
    }
}
