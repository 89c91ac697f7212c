/*
 * Cancellable that, when cancelled, removes the given observer from the lifecycle of the holder's
 * owner, so it gets no more lifecycle events.
 */
package com.fenlenor.extensions

import androidx.lifecycle.LifecycleObserver
import io.reactivex.functions.Cancellable

internal class LifecycleDisposable(
        private val holder: LifecycleSingleSource, private val observer: LifecycleObserver
) : Cancellable {
    override fun cancel() {
        holder.owner.lifecycle.removeObserver(observer)
    }
}
