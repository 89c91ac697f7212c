/*
 * Cancellation hook for DownloadObservable. On cancel it unregisters every observer in the list
 * from the resolver they were registered with.
 */
package com.fenlenor.util

import io.reactivex.functions.Cancellable
import android.content.ContentResolver
import android.net.Uri

internal class ObserverDisposable(
    private val subscriptions: List<Pair<Uri, DownloadChangeObserver>>,
    private val resolver: ContentResolver
) : Cancellable {
    override fun cancel() {
        subscriptions.forEach { resolver.unregisterContentObserver(it.second) }
    }
}
