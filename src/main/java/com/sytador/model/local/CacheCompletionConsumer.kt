package com.sytador.model.local

import androidx.work.ListenableWorker

import io.reactivex.functions.Consumer

internal class CacheCompletionConsumer<T>(private val key: String): Consumer<ListenableWorker.Result> {
    override fun accept(t: ListenableWorker.Result) {
        // 当前worker执行结果, 更新Advert缓存状态
        if(t is ListenableWorker.Result.Failure) {
            // For a failure result the key goes back into pendingUrls so it is queued again.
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
