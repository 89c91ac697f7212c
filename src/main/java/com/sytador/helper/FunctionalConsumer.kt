/*
 * Casts each item to CacheResult and hands it to the wrapped function.
 */
package com.sytador.helper

import com.fenlenor.cache.CacheResult
import io.reactivex.functions.Consumer

class FunctionalConsumer<T>(private val action: (CacheResult<T>) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        action(t as CacheResult<T>)
    }
}
