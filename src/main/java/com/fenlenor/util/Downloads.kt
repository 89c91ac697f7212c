/*
 * Entry point for the system download queue. enqueueDownload submits requests, observeDownloads
 * streams row snapshots, and queryDownloads turns cursor rows into DownloadInfo. The
 * DownloadManager is created lazily on first use and is shared with the observers, which call
 * queryDownloads on each content change.
 */
package com.fenlenor.util

import io.reactivex.Observable
import android.app.DownloadManager
import android.database.Cursor
import android.net.Uri
import com.fenlenor.extensions.getUriRealPath

object Downloads {
    val downloadManager by lazy(DownloadManagerProvider)

    /**
     * @param uri 地址uri
     * @param destinationUri 目标 uri
     * @return downloadId
     */
    fun enqueueDownload(
        uri: Uri,
        destinationUri: Uri = Uri.EMPTY,
        requestConsumer: (DownloadManager.Request) -> Unit = NoOpConsumer
    ): Long {
        val request = DownloadManager.Request(uri)
        // Uri.EMPTY means no destination is set, so the system default location applies.
        if (destinationUri != Uri.EMPTY) {
            request.setDestinationUri(destinationUri)
        }
        // Runs after the destination is set, so the consumer can still override it.
        requestConsumer(request)
        return downloadManager.enqueue(request)
    }

    /**
     * 监听下载队列
     *
     * 应该在 Activity#onDestroy()/Fragment#onDestroy()/Service#onDestroy()/View#onDetachedFromWindow() 的时候取消订阅
     *
     * @param downloadIds filterById 用于查询特定 id 的下载信息
     */
    fun observeDownloads(vararg downloadIds: Long): Observable<DownloadInfo> {
        // Emits only on later content changes, not an initial snapshot. Each subscriber registers
        // its own observers.
        return Observable.create(DownloadObservable(downloadIds))
    }

    private fun <T> getColumn(
        cursor: Cursor,
        name: String,
        defaultValue: T,
        accessor: Cursor.(Int) -> T
    ): T {
        // A missing column (-1) yields defaultValue instead of reaching the accessor.
        val index = cursor.getColumnIndex(name)
        return if (index == -1) {
            defaultValue
        } else {
            cursor.accessor(index)
        }
    }

    internal fun queryDownloads(cursor: Cursor?): List<DownloadInfo> {
        // A null cursor gives an empty list, and use closes the cursor after reading.
        return cursor?.use {
            val count = cursor.count
            ArrayList<DownloadInfo>()
                .apply {
                    for (index in 0 until count) {
                        cursor.moveToPosition(index)
                        val totalSize = getColumn(cursor, DownloadManager.COLUMN_TOTAL_SIZE_BYTES, 0, Cursor::getInt)
                        val downloadSize = getColumn(cursor, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, 0, Cursor::getInt)

                        // speed is the downloaded fraction, for example 512 of 1024 bytes gives
                        // 0.5. A total of zero or below gives 0.0.
                        val speed = if (totalSize <= 0) 0.0 else downloadSize * 1.0 / totalSize
                        // A null or missing local URI becomes an empty Uri with no scheme, so
                        // localPath stays "".
                        val localUri = Uri.parse(getColumn<String?>(cursor, DownloadManager.COLUMN_LOCAL_URI, "", Cursor::getString) ?: "")
                        add(DownloadInfo(
                                getColumn(cursor, DownloadManager.COLUMN_ID, -1L, Cursor::getLong),
                                localUri,
                                localUri.scheme?.let { getUriRealPath(localUri) } ?: "",
                                totalSize,
                                downloadSize,
                                speed,
                                getColumn(cursor, DownloadManager.COLUMN_STATUS, DownloadManager.STATUS_FAILED, Cursor::getInt)
                        ))
                    }
                }
        } ?: emptyList()

    }
}
