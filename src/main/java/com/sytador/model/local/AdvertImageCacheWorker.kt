/*
 * Background worker that pre-caches advert images one URL per run. Each run takes the head of the
 * shared pendingUrls list and loads it with the loader's memory and disk cache strategies. It
 * reports success once an emission tagged RESULT arrives, and otherwise asks WorkManager to retry.
 */
package com.sytador.model.local

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.fenlenor.image.Edge
import com.fenlenor.image.ImageLoaders
import com.fenlenor.image.PlaceholderType
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean

class AdvertImageCacheWorker(ctx: Context, workerParameters: WorkerParameters) : RxWorker(ctx, workerParameters) {
    companion object {
        val running = AtomicBoolean(false)

        /**
         * Shared queue of image URLs waiting to be cached. Each run removes exactly one entry from
         * the front.
         */
        var pendingUrls = listOf<String>()
    }

    override fun createWork(): Single<ListenableWorker.Result> {
        // An empty queue finishes at once with success.
        if (pendingUrls.isEmpty()) {
            return Single.just(ListenableWorker.Result.success())
        }
        val firstUrl = pendingUrls.first()
        // The URL is removed before loading, so a retry result does not put it back on the list.
        pendingUrls = pendingUrls.drop(1)

        return ImageLoaders.create()
                .load(firstUrl)
                .memoryCacheStrategy(Edge.left)
                .diskCacheStrategy(Edge.bottom)
                .buildSource(false)
                .filter {
                    it.second == PlaceholderType.RESULT
                }
                .map {
                    ListenableWorker.Result.success()
                }
                .first(ListenableWorker.Result.retry())
                .onErrorReturn {
                    ListenableWorker.Result.retry()
                }
                .doOnSuccess {
                    Log.d("AdvertImageCacheWorker", "%s caching result: %s".format(firstUrl, it))
                }
                .doOnSuccess(CacheCompletionConsumer<String>(firstUrl))
    }


}
