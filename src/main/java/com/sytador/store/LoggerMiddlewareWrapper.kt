package com.sytador.store

object LoggerMiddlewareWrapper : Function1<Function1<Any, Any>, Function1<Any, Any>> {
    /**
     * Each call wraps next in a new ActionLogger instance.
     */
    override fun invoke(next: Function1<Any, Any>): Function1<Any, Any> {
        return ActionLogger(next)
    }
}
