/*
 * Adapts a CacheResult function to an Rx Consumer through an unchecked cast.
 */
package com.sytador.helper

import com.fenlenor.cache.CacheResult
import io.reactivex.functions.Consumer

class CallbackConsumer<T>(private val action: (CacheResult<T>) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        action(t as CacheResult<T>)
    }
}
