/*
 * Wraps a Maybe so that its success value, error or completion reach a MaybeCallbackObserver only
 * while the lifecycle is at least STARTED, and the stream ends on the stop event. subscribe builds
 * the callback observer and subscribes a LifeMaybeObserver to the hidden source. The
 * LifeMaybeObserver defers signals through AbstractLifecycle. onSuccess uses completeWith: the
 * value is emitted or parked like a single item, and the stream then ends without onComplete. The
 * callback observer gets the LifeMaybeObserver in onSubscribe, so disposing the returned
 * Disposable disposes upstream too.
 */
package com.fenlenor.rx.life

import androidx.lifecycle.Lifecycle
import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.internal.util.EmptyComponent
import io.reactivex.plugins.RxJavaPlugins

class LifeMaybe<T : Any> internal constructor(
    private val source: Maybe<T>,
    lifecycle: Lifecycle,
    stopEvent: Lifecycle.Event,
    strategy: BackpressureStrategy
) : LifecycleEmitter<MaybeObserver<in T>>(lifecycle, stopEvent, strategy) {

    fun subscribe(
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
        onSuccess: (T) -> Unit
    ): Disposable {
        val observer = MaybeCallbackObserver<T>(
            Consumer { onSuccess(it) },
            Consumer { onError(it) },
            Action { onComplete() }
        )
        // The plugin hook runs outside the try, so a failure in it propagates as thrown.
        val downstream = RxJavaPlugins.onSubscribe(source, observer)
        try {
            source.hide().subscribe(LifeMaybeObserver(downstream, lifecycle, stopEvent, strategy))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            // Non-fatal failures are not reported to RxJavaPlugins here; they only travel as the
            // cause of the thrown NullPointerException.
            Exceptions.throwIfFatal(e)
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(e)
            throw npe
        }
        return observer
    }

    private class LifeMaybeObserver<T : Any>(
        private var downstream: MaybeObserver<in T>,
        lifecycle: Lifecycle,
        stopEvent: Lifecycle.Event,
        strategy: BackpressureStrategy
    ) : AbstractLifecycle<Disposable, T>(lifecycle, stopEvent, strategy), MaybeObserver<T> {

        /**
         * The EmptyComponent placeholder means no upstream yet. Only the first onSubscribe passes,
         * since validate against a non-null current value disposes and reports any later
         * Disposable.
         */
        private var upstream: Disposable = EmptyComponent.INSTANCE

        override fun emitItem(item: T) {
            downstream.onSuccess(item)
        }

        override fun emitComplete() {
            downstream.onComplete()
        }

        override fun emitError(error: Throwable) {
            downstream.onError(error)
        }

        override fun isDisposed(): Boolean {
            return upstream.isDisposed && disposed
        }

        override fun dispose() {
            upstream.dispose()
            disposed = true
            upstream = EmptyComponent.INSTANCE
            // EmptyComponent as downstream makes every later emit a no-op.
            downstream = EmptyComponent.INSTANCE
        }

        override fun onSubscribe(d: Disposable) {
            if (upstream == EmptyComponent.INSTANCE || DisposableHelper.validate(upstream, d)) {
                try {
                    upstream = d
                    downstream.onSubscribe(this)
                    // The lifecycle observer is registered only after downstream has seen this
                    // observer.
                    subscribeLifecycle()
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

        override fun onSuccess(t: T) {
            if (isDisposed) return
            try {
                // Example: a success arriving while stopped with LATEST is parked and done is set.
                // At ON_START, drain emits onSuccess and then terminates.
                completeWith(t)
            } catch (e: Exception) {
                Exceptions.throwIfFatal(e)
                // A throwing completeWith means downstream onSuccess failed. Upstream is disposed
                // and the failure is routed to onError.
                upstream.dispose()
                upstream = EmptyComponent.INSTANCE
                onError(e)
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
                // Completion is deferred until the lifecycle has started.
                complete()
            } catch (e: Exception) {
                Exceptions.throwIfFatal(e)
                RxJavaPlugins.onError(e)
            }
        }

    }

}
