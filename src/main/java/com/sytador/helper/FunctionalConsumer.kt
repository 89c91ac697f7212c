package com.sytador.helper

import com.fenlenor.cache.CacheResult

/**
 * Throws ClassCastException if the item is not a CacheResult.
 */
class FunctionalConsumer<T>(private val action: (CacheResult) -> Unit) : a.a.d.f<Any> {
    override fun accept(t: Any) {
        action(t as CacheResult)
    }
}
