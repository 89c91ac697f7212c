/*
 * Enqueues one network-constrained cache job for advert images while URLs are pending, sharing the
 * worker's pendingUrls list and running flag with CacheCompletionConsumer, which clears the flag
 * and calls this again.
 */
package com.sytador.model.local

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class AdvertImageCacheWorkerCompanion {
    companion object {
        fun enqueueCacheWork() {
            if (AdvertImageCacheWorker.pendingUrls.isNotEmpty()) {
                // The atomic check-and-set lets only one caller enqueue; while the flag stays
                // true, new URLs just wait in the list.
                if (AdvertImageCacheWorker.running.compareAndSet(false, true)){
                    WorkManager.getInstance().enqueue(
                            OneTimeWorkRequest.Builder(AdvertImageCacheWorker::class.java)
                                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                                    .build())
                }

            }
        }

        fun addPendingUrls(pendingUrls: List<String>) {
            // Appends by building a new list, so duplicates are kept.
            AdvertImageCacheWorker.pendingUrls = AdvertImageCacheWorker.pendingUrls + pendingUrls
        }
    }
}
