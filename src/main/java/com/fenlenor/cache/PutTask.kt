/*
 * A Runnable that writes one entry into a store when it runs.
 */
package com.fenlenor.cache

/**
 * 异步存储缓存
 */
internal class PutTask<T>(val store: Cache<T>, val key: String, val entry: T) : Runnable {
    override fun run() {
        store.put(key, entry)
    }
}
