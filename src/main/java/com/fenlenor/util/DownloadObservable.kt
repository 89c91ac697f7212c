/*
 * On subscribe, registers one content observer per download id and lets the emitter unregister
 * them on dispose.
 */
package com.fenlenor.util

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import android.content.ContentUris
import android.net.Uri

internal class DownloadObservable(private val downloadIds: LongArray) : ObservableOnSubscribe<DownloadInfo> {
    override fun subscribe(emitter: ObservableEmitter<DownloadInfo>) {
        val resolver = AppContext.getApplication().contentResolver
        // Uses a fixed downloads URI when the reflective field lookup yields no Uri.
        val contentUri = (ReflectFactory.forName("android.provider.Downloads\$Impl")
            .getField("CONTENT_URI")
            .value as? Uri) ?: Uri.parse("content://downloads/my_downloads")

        // Pairs each row URI with its observer, for example the base URI plus "/42" for id 42.
        val subscriptions = downloadIds
            .map { it to ContentUris.withAppendedId(contentUri, it) }
            .filter { it.second != null }
            .map { it.second to DownloadChangeObserver(it.first, emitter) }

        subscriptions.forEach {
            resolver.registerContentObserver(it.first, true, it.second)
        }

        // Dispose or termination triggers this cancellation, which unregisters all the observers.
        emitter.setCancellable(ObserverDisposable(subscriptions, resolver))
    }

}
