/*
 * Builds a new LRU cache of ClassWrapper entries, passing 10 to its constructor, on each call.
 */
package com.fenlenor.util

import com.fenlenor.cache.LruMemoryCache

object CacheProvider : () -> LruMemoryCache<ClassWrapper> {

    override fun invoke() = LruMemoryCache<ClassWrapper>(10)
}
