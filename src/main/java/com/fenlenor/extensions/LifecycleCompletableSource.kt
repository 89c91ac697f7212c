/*
 * Completes a Completable the first time the owner's lifecycle reports the chosen event. subscribe
 * registers an observer that receives every lifecycle transition. On a match it completes and then
 * removes itself. If the subscriber cancels first, CompletableDisposer removes the observer
 * instead.
 */
package com.fenlenor.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * 监听LifecycleOwner的生命周期事件
 */
internal class LifecycleCompletableSource(val owner: LifecycleOwner, val event: Lifecycle.Event) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        val observer = object : LifecycleObserver {
            // ON_ANY with owner and event parameters delivers every transition together with which
            // event it was.
            @OnLifecycleEvent(value = Lifecycle.Event.ON_ANY)
            fun onEvent(source: LifecycleOwner, lifecycleEvent: Lifecycle.Event) {
                when {
                    // Events that arrive after disposal are ignored, so nothing is sent to a
                    // subscriber that has already cancelled.
                    emitter.isDisposed -> return
                    lifecycleEvent == event -> {
                        emitter.onComplete()
                        owner.lifecycle.removeObserver(this)
                    }
                }
            }
        }
        // A newly added observer also receives catch-up events up to the current state, so an
        // event the owner has already passed can complete the Completable at once.
        owner.lifecycle.addObserver(observer)
        emitter.setCancellable(CompletableDisposer(this, observer))
    }
}
