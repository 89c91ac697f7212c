/*
 * A Runnable that removes one key from a store when it runs.
 */
package com.fenlenor.cache

/**
 * 移除缓存
 */
internal class RemoveTask(val store: Cache<*>, val key: String) : Runnable {

    override fun run() {
        store.remove(key)
    }

}
