package com.sytador.model.local

import androidx.work.m
import androidx.work.n

import a.a.d.f

internal class CacheCompletionConsumer<T>(private val key: String): f<m> {
    override fun accept(t: m) {
        // 当前worker执行结果, 更新Advert缓存状态
        if(t is n) {
            // For an n result the key goes back into pendingUrls so it is queued again.
            AdvertImageCacheWorker.pendingUrls = AdvertImageCacheWorker.pendingUrls + key
        }else {
            AdvertMgr.markImageCached(key)
        }
        // Must be cleared before enqueueCacheWork, or its compareAndSet fails and the remaining
        // URLs are never queued.
        AdvertImageCacheWorker.running.set(false)
        AdvertImageCacheWorkerCompanion.enqueueCacheWork()
    }
}
