package com.fenlenor.cache

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to an RxJava [Consumer].
 */
class ConsumerAdapter<T>(private val action: (CacheResult<T>) -> Unit) : Consumer<CacheResult<T>> {
    /**
     * Exceptions thrown by action reach the RxJava caller.
     */
    override fun accept(value: CacheResult<T>) {
        action(value)
    }
}
