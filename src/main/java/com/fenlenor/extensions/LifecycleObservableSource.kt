/*
 * Emits every lifecycle event of owner as an Observable stream until the subscriber disposes.
 * Unlike the single-event sources, the observer never removes itself. Only ObservableDisposer
 * detaches it on cancellation, and it reads owner from this source again to do so.
 */
package com.fenlenor.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * 监听LifecycleOwner的生命周期事件
 */
internal class LifecycleObservableSource : ObservableOnSubscribe<Lifecycle.Event> {

    /**
     * Must be assigned before subscribe runs, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var owner: LifecycleOwner

    override fun subscribe(emitter: ObservableEmitter<Lifecycle.Event>) {
        val observer = object : LifecycleObserver {
            @OnLifecycleEvent(value = Lifecycle.Event.ON_ANY)
            fun onEvent(source: LifecycleOwner, lifecycleEvent: Lifecycle.Event) {
                when {
                    emitter.isDisposed -> return
                    else -> {
                        emitter.onNext(lifecycleEvent)
                    }
                }
            }
        }
        // A new observer receives catch-up events up to the current state, so the stream starts
        // with the transitions the owner has already passed.
        owner.lifecycle.addObserver(observer)
        emitter.setCancellable(ObservableDisposer(this, observer))
    }
}
