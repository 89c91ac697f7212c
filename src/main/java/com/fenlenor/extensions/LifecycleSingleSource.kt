/*
 * Succeeds a Single with the chosen lifecycle event the first time the owner reports it. The
 * observer receives every transition and checks each one against the chosen event. If the
 * subscription is disposed first, the emitter calls the LifecycleDisposable that was built from
 * this source and the observer.
 */
package com.fenlenor.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * 监听LifecycleOwner的生命周期事件
 */
internal class LifecycleSingleSource(val owner: LifecycleOwner, val event: Lifecycle.Event) : SingleOnSubscribe<Lifecycle.Event> {
    override fun subscribe(emitter: SingleEmitter<Lifecycle.Event>) {
        val observer = object : LifecycleObserver {
            @OnLifecycleEvent(value = Lifecycle.Event.ON_ANY)
            fun onEvent(source: LifecycleOwner, lifecycleEvent: Lifecycle.Event) {
                when {
                    emitter.isDisposed -> return
                    // Only the matching event succeeds. The observer is removed right after, so
                    // later transitions never reach it.
                    lifecycleEvent == event -> {
                        emitter.onSuccess(lifecycleEvent)
                        owner.lifecycle.removeObserver(this)
                    }
                }
            }
        }
        // Catch-up dispatch on adding the observer means an event that has already passed can
        // succeed immediately.
        owner.lifecycle.addObserver(observer)
        emitter.setCancellable(LifecycleDisposable(this, observer))
    }
}
