package com.fenlenor.util

import com.fenlenor.cache.MemoryCache

/**
 * Reflect.cache holds one instance, so all class lookups share this single cache.
 */
object CacheProvider : () -> MemoryCache<ClassWrapper> {

    override fun invoke() = MemoryCache<ClassWrapper>(10)
}
