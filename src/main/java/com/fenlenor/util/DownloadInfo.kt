/*
 * Holds one snapshot of a download row, as built by Downloads.queryDownloads.
 */
package com.fenlenor.util

import android.net.Uri

data class DownloadInfo(
    val downloadId: Long,
    val localUri: Uri,
    val localPath: String,
    val totalSize: Int,
    val downloadSize: Int,
    val speed: Double,
    val status: Int
)
