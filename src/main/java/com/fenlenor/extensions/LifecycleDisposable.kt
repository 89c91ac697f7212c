package com.fenlenor.extensions

import io.reactivex.functions.Cancellable

internal class LifecycleDisposable<T : Any>(
        private val holder: LifecycleSingleSource<T>, private val observer: SourceEventObserver<T>
) : Cancellable {
    override fun cancel() {
        // Stops lifecycle events from reaching the observer once the stream is cancelled.
        holder.owner.lifecycle.removeObserver(observer)
    }
}
