/*
 * Wraps a Completable so that its completion reaches the subscriber's callback only while the
 * lifecycle is at least STARTED, and the stream ends on the stop event. subscribe builds an RxJava
 * callback observer, applies the RxJavaPlugins subscribe hook and subscribes a
 * LifeCompletableObserver to the hidden source. That observer sits between upstream and the
 * callback observer and hands terminal signals to AbstractLifecycle, which defers them. The
 * callback observer gets the LifeCompletableObserver in onSubscribe, so disposing the returned
 * Disposable also disposes upstream.
 */
package com.fenlenor.rx.life

import androidx.lifecycle.Lifecycle
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.util.EmptyComponent
import io.reactivex.plugins.RxJavaPlugins

class LifeCompletable internal constructor(
    private val source: Completable,
    lifecycle: Lifecycle,
    stopEvent: Lifecycle.Event,
    strategy: BackpressureStrategy
) : LifecycleEmitter<CompletableObserver>(lifecycle, stopEvent, strategy) {

    fun subscribe(
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Disposable {
        val observer = CallbackCompletableObserver(
            Consumer(onError),
            Action(onComplete)
        )
        // A NullPointerException passes through unchanged. Any other non-fatal failure is reported
        // to RxJavaPlugins, then rethrown as a NullPointerException that carries it as the cause.
        try {
            val downstream = RxJavaPlugins.onSubscribe(source, observer)
            source.hide().subscribe(
                LifeCompletableObserver(
                    downstream,
                    lifecycle,
                    stopEvent,
                    strategy
                )
            )
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Exception) {
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(e)
            throw npe
        }
        return observer
    }

    private class LifeCompletableObserver(
        private var downstream: CompletableObserver,
        lifecycle: Lifecycle,
        stopEvent: Lifecycle.Event,
        strategy: BackpressureStrategy
    ) : AbstractLifecycle<Any, Any>(lifecycle, stopEvent, strategy), CompletableObserver {

        /**
         * The EmptyComponent placeholder means no upstream yet. Only the first onSubscribe is
         * accepted: validate against this non-null value disposes and reports any later
         * Disposable.
         */
        private var upstream: Disposable = EmptyComponent.INSTANCE

        override fun isDisposed(): Boolean {
            return upstream.isDisposed && disposed
        }

        override fun dispose() {
            upstream.dispose()
            disposed = true
            upstream = EmptyComponent.INSTANCE
            // Swapping downstream for EmptyComponent turns any later emit into a no-op.
            downstream = EmptyComponent.INSTANCE
        }

        /**
         * A Completable carries no items.
         */
        override fun emitItem(item: Any) = Unit

        override fun emitComplete() {
            downstream.onComplete()
        }

        override fun emitError(error: Throwable) = Unit

        override fun onSubscribe(d: Disposable) {
            if (upstream == EmptyComponent.INSTANCE || DisposableHelper.validate(upstream, d)) {
                try {
                    upstream = d
                    // The lifecycle observer is registered before downstream sees this observer.
                    subscribeLifecycle()
                    downstream.onSubscribe(this)
                } catch (e: Exception) {
                    Exceptions.throwIfFatal(e)
                    // If subscribing fails, upstream is disposed, the placeholder is restored and
                    // the failure goes through onError.
                    upstream.dispose()
                    upstream = EmptyComponent.INSTANCE
                    onError(e)
                }
            }
        }

        override fun onError(e: Throwable) {
            if (isDisposed) {
                // A signal arriving after disposal cannot be delivered, so it goes to the global
                // error handler.
                RxJavaPlugins.onError(e)
                return
            }
            try {
                fail(e)
            } catch (e1: Exception) {
                Exceptions.throwIfFatal(e1)
                // If handling the error itself throws, both exceptions are reported together.
                RxJavaPlugins.onError(CompositeException(e1, e))
            }
        }

        override fun onComplete() {
            if (isDisposed) return
            try {
                // Completion is deferred until the lifecycle has started, so the callback may run
                // later from onStateChanged.
                complete()
            } catch (e: Exception) {
                Exceptions.throwIfFatal(e)
                RxJavaPlugins.onError(e)
            }
        }

    }

}
