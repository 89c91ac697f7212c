/*
 * Wraps each given next dispatch function in a new ActionLogger built around it.
 */
package com.sytador.store

object LoggerMiddlewareWrapper : Function1<Function1<Any, Unit>, Function1<Any, Unit>> {
    override fun invoke(next: Function1<Any, Unit>): Function1<Any, Unit> {
        return ActionLogger(next)
    }
}
