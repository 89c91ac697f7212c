/*
 * Puts a SizedLruCache behind the Cache interface. put and remove always report true, and entries
 * are evicted once the weigher's total exceeds size.
 */
package com.fenlenor.cache

import android.util.LruCache

/**
 * 基于[android.util.LruCache]
 */
class LruMemoryCache<T>(size: Int, weigher: (T) -> Int = UnitWeigher) : Cache<T> {
    private val lruCache: LruCache<String, T> = SizedLruCache(weigher, size)

    override fun get(key: String): T? {
        return lruCache.get(key)
    }

    override fun put(key: String, value: T): Boolean {
        lruCache.put(key, value)
        return true
    }

    override fun remove(key: String): Boolean {
        lruCache.remove(key)
        return true
    }
}
