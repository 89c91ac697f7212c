/*
 * Adapts a Kotlin reducer to RxJava's BiFunction for scan; a null result throws.
 */
package com.fenlenor.fetch

import io.reactivex.functions.BiFunction

internal class BiFunctionAdapter<S>(private val function: (S, Any?) -> S) : BiFunction<S, Any, S> {
    override fun apply(t1: S & Any, t2: Any): S & Any {
        return function(t1, t2)!!
    }

}
