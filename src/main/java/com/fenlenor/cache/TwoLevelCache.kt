/*
 * Holds a memory cache and a disk cache of CacheResult entries, plus a scheduler for background
 * work. Loads go through loadSingle, which wraps a SingleLoader, so each subscription calls
 * getIfFresh on the chosen level at that moment. Puts either run at once or are posted to the
 * scheduler as a PutTask.
 */
package com.fenlenor.cache

import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit

class TwoLevelCache<T>(private val memoryCache: Cache<CacheResult<T>>,
                       private val diskCache: Cache<CacheResult<T>>,
                       private val scheduler: Scheduler) {


    private fun loadSingle(cache: Cache<CacheResult<T>>, key: String,
                           timeout: Long, timeUnit: TimeUnit): Observable<CacheResult<T>> {
        return Observable.create(SingleLoader(this, cache, key, timeout, timeUnit))
    }


    /**
     * Returns null on a miss or when the entry is at least timeout old; a timeout of 0 or below
     * skips the age check. E.g. a timeout of 5 minutes is 300,000 ms, so an entry whose time lies
     * exactly 300,000 ms in the past is dropped.
     */
    internal fun getIfFresh(cache: Cache<CacheResult<T>> = diskCache, key: String,
                            timeout: Long = 0, timeUnit: TimeUnit = TimeUnit.MINUTES,
                            removeIfStale: Boolean = true): CacheResult<T>? {
        var entry = cache.get(key)
        if (entry != null && timeout > 0) {
            val age = System.currentTimeMillis() - entry.time
            val timeoutLong = timeUnit.toMillis(timeout)
            if (age >= timeoutLong) {
                // True posts a RemoveTask to the scheduler; false removes the key before
                // returning.
                if (removeIfStale) {
                    scheduler.scheduleDirect(RemoveTask(cache, key))
                } else {
                    cache.remove(key)
                }
                entry = null
            }
        }
        return entry
    }


    /**
     * With the default timeout of 0, the entry never counts as stale.
     */
    fun loadFromMemory(key: String, timeout: Long = 0, timeUnit: TimeUnit = TimeUnit.MINUTES): Observable<CacheResult<T>> {
        return loadSingle(memoryCache, key, timeout, timeUnit)
    }

    /**
     * With async, the put runs on the scheduler and this returns first, so an immediate read may
     * not see the value.
     */
    fun putToMemory(key: String, value: CacheResult<T>, async: Boolean) {
        if (async) {
            scheduler.scheduleDirect(PutTask(memoryCache, key, value))
        } else {
            memoryCache.put(key, value)
        }
    }

    fun loadFromDisk(key: String, timeout: Long = 0, timeUnit: TimeUnit = TimeUnit.MINUTES): Observable<CacheResult<T>> {
        return loadSingle(diskCache, key, timeout, timeUnit)
    }

    /**
     * Like putToMemory, async puts may not be visible to a read made right after this returns.
     */
    fun putToDisk(key: String, value: CacheResult<T>, async: Boolean) {
        if (async) {

            scheduler.scheduleDirect(PutTask(diskCache, key, value))
        } else {
            diskCache.put(key, value)
        }
    }

    companion object {
        private val instances = HashMap<Class<*>, TwoLevelCache<*>>()
    }
}
