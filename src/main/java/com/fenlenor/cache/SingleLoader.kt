/*
 * Backs an Observable that reads one key through TwoLevelCache.getIfFresh. It emits the entry if
 * that entry is fresh, then completes, so a missing or stale key completes with no items; any
 * exception goes to onError instead.
 */
package com.fenlenor.cache

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.util.concurrent.TimeUnit

internal class SingleLoader<T>(private val cache: TwoLevelCache<T>, private val memory: Cache<CacheResult<T>>, private val key: String, private val timeout: Long, private val unit: TimeUnit) : ObservableOnSubscribe<CacheResult<T>> {
    /**
     * Passed as removeIfStale, so stale entries are removed on the cache's scheduler.
     */
    private val removeStale = true

    override fun subscribe(oe: ObservableEmitter<CacheResult<T>>) {
        try {
            val cached = cache.getIfFresh(memory, key, timeout, unit, removeStale)
            if (cached != null) {
                oe.onNext(cached)
            }
            oe.onComplete()
        } catch (e: Exception) {
            oe.onError(e)
        }
    }
}
