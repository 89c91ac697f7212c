package com.sytador.store

object ProgressMiddlewareWrapper : Function1<Function1<Any, Any>, Function1<Any, Any>> {
    /**
     * Each call wraps next in a new ProgressFilter instance.
     */
    override fun invoke(next: Function1<Any, Any>): Function1<Any, Any> {
        return ProgressFilter(next)
    }
}
