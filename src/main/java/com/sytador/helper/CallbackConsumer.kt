package com.sytador.helper

import com.fenlenor.cache.CacheResult

/**
 * Each item must be a CacheResult, otherwise the cast throws.
 */
class CallbackConsumer<T>(private val action: (CacheResult) -> Unit) : a.a.d.f<Any> {
    override fun accept(t: Any) {
        action(t as CacheResult)
    }
}
