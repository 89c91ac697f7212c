package com.sytador.store

object ProgressMiddlewareWrapper : Function1<Function1<Any, Unit>, Function1<Any, Unit>> {
    /**
     * Each call wraps next in a new ProgressFilter instance.
     */
    override fun invoke(next: Function1<Any, Unit>): Function1<Any, Unit> {
        return ProgressFilter(next)
    }
}
