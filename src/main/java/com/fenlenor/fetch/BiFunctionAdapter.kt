package com.fenlenor.fetch

import io.reactivex.functions.BiFunction

internal class BiFunctionAdapter<S>(private val function: (S, Any?) -> S) : BiFunction<S, Any, S> {
    /**
     * RxJava never emits null, so t2 is never null here, even though reducers accept Any?.
     */
    override fun apply(t1: S, t2: Any): S {
        return function(t1, t2)
    }

}
