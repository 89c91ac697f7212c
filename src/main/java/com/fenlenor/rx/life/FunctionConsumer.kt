/*
 * Lets a Kotlin lambda be passed where RxJava wants a Consumer, calling it once per accepted
 * value.
 */
package com.fenlenor.rx.life

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to an RxJava [Consumer]; exceptions thrown by the function reach the
 * RxJava caller.
 */
class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
