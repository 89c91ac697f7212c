/*
 * Lazy initializer for Downloads.downloadManager that fetches the system DownloadManager from the
 * resolved Application.
 */
package com.fenlenor.util

import android.app.DownloadManager
import android.content.Context

@Suppress("NOTHING_TO_INLINE")
internal object DownloadManagerProvider : () -> DownloadManager {
    override fun invoke(): DownloadManager =
        AppContext.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
}
