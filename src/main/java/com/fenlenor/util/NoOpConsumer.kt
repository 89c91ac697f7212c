/*
 * Default request consumer for enqueueDownload; it leaves the request unchanged.
 */
package com.fenlenor.util

import android.app.DownloadManager

internal object NoOpConsumer : (DownloadManager.Request) -> Unit {
    override fun invoke(p1: DownloadManager.Request) {

    }
}
