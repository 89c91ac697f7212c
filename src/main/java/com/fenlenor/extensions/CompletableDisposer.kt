/*
 * Cancellable that removes the given lifecycle observer from the source owner's lifecycle when a
 * Completable subscription is cancelled.
 */
package com.fenlenor.extensions

import androidx.lifecycle.LifecycleObserver
import io.reactivex.functions.Cancellable

/**
 * 取消订阅时移除生命周期观察者
 */
internal class CompletableDisposer(private val source: LifecycleCompletableSource, private val observer: LifecycleObserver) : Cancellable {
    override fun cancel() = source.owner.lifecycle.removeObserver(observer)
}
