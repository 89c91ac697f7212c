/*
 * RxJava predicate passing only strictly positive integers; zero and negatives are filtered out.
 */
package com.sytador.layout.order

import io.reactivex.functions.Predicate

internal object PositiveCountFilter : Predicate<Int> {
    override fun test(it: Int): Boolean {
        return it > 0
    }
}
