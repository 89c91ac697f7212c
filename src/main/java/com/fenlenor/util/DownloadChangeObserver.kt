/*
 * Re-reads one download's row whenever its content URI changes and pushes each resulting
 * DownloadInfo into the subscriber's emitter.
 */
package com.fenlenor.util

import io.reactivex.ObservableEmitter
import android.app.DownloadManager
import android.database.ContentObserver

internal class DownloadChangeObserver(private val downloadId: Long, private val emitter: ObservableEmitter<DownloadInfo>) : ContentObserver(null) {
    /**
     * Queries only this downloadId and emits nothing once the subscriber has disposed.
     */
    override fun onChange(selfChange: Boolean) {
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        val downloads = Downloads.queryDownloads(Downloads.downloadManager.query(query))
        downloads.forEach {
            if (!emitter.isDisposed)
                emitter.onNext(it)
        }
    }
}
