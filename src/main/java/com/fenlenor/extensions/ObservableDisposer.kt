/*
 * Cancellable that removes the observer from the lifecycle of the LifecycleObservableSource's
 * owner when an Observable subscription is disposed.
 */
package com.fenlenor.extensions

import androidx.lifecycle.LifecycleObserver
import io.reactivex.functions.Cancellable

/**
 * 取消订阅时移除生命周期观察者
 */
internal class ObservableDisposer(private val source: LifecycleObservableSource, val observer: LifecycleObserver) : Cancellable {
    override fun cancel() = source.owner.lifecycle.removeObserver(observer)
}
