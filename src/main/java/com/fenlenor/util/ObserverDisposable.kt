package com.fenlenor.util

import a.a.d.e
import android.content.ContentResolver
import android.net.Uri

internal class ObserverDisposable(
    private val subscriptions: List<Pair<Uri, DownloadChangeObserver>>,
    private val resolver: ContentResolver
) : e {
    override fun cancel() {
        // Unregisters each observer; the URIs are not needed for this.
        subscriptions.forEach { resolver.unregisterContentObserver(it.second) }
    }
}
