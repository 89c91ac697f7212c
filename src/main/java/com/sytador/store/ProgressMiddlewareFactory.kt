package com.sytador.store

object ProgressMiddlewareFactory : Function2<Any?, Any?, Function1<Function1<Any, Unit>, Function1<Any, Unit>>> {
    /**
     * Both arguments are ignored; every call returns the same ProgressMiddlewareWrapper object.
     */
    override fun invoke(p1: Any?, p2: Any?): Function1<Function1<Any, Unit>, Function1<Any, Unit>> {
        return ProgressMiddlewareWrapper
    }
}
