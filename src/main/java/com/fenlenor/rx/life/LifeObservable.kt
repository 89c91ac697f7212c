/*
 * Wraps an Observable so that items, errors and completion reach an Observer only while the
 * lifecycle is at least STARTED, and the stream ends on the stop event. subscribe applies the
 * RxJavaPlugins hook to any Observer, and subscribeActual subscribes a LifeObserver to the hidden
 * source. The LifeObserver hands each signal to AbstractLifecycle, which emits it or parks it
 * according to the strategy. The companion subscribe and subscribeWith form a lambda path that
 * builds a LambdaObserver and returns it as the Disposable. LambdaObserver disposes through the
 * LifeObserver it gets in onSubscribe.
 */
package com.fenlenor.rx.life

import androidx.lifecycle.Lifecycle
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.util.EmptyComponent
import io.reactivex.plugins.RxJavaPlugins

class LifeObservable<T : Any> internal constructor(
    private val source: Observable<T>,
    lifecycle: Lifecycle,
    stopEvent: Lifecycle.Event,
    strategy: BackpressureStrategy
) : LifecycleEmitter<Observer<in T>>(lifecycle, stopEvent, strategy) {

    companion object {
        fun <T : Any> subscribe(
            observable: LifeObservable<T>,
            onNext: (T) -> Unit
        ): Disposable {
            // Only onNext is supplied. The subscribe, error and completion callbacks are Defaults
            // stubs passed through as they are, with no replacement by RxJava defaults as in
            // LifeFlowable.
            return observable.subscribeWith(
                Defaults.onSubscribeStub,
                Defaults.onErrorStub,
                Defaults.onCompleteStub,
                onNext
            )
        }
    }

    private fun subscribeWith(
        onSubscribe: (Disposable) -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
        onNext: (T) -> Unit
    ): Disposable {
        val lo = LambdaObserver<T>(
            Consumer { onNext(it) },
            Consumer { onError(it) },
            Action { onComplete() },
            Consumer { onSubscribe(it) }
        )

        subscribe(lo)

        return lo
    }

    /**
     * A NullPointerException passes through unchanged. Any other non-fatal failure is reported to
     * RxJavaPlugins, then rethrown as a NullPointerException that carries it as the cause.
     */
    fun subscribe(observer: Observer<in T>) {
        try {
            subscribeActual(RxJavaPlugins.onSubscribe(source, observer))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Exception) {
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(e)
            throw npe
        }
    }

    private fun subscribeActual(observer: Observer<in T>) {
        source.hide().subscribe(
            LifeObserver(
                observer,
                lifecycle,
                stopEvent,
                strategy
            )
        )
    }

    private class LifeObserver<T : Any>(
        private var downstream: Observer<in T>,
        lifecycle: Lifecycle,
        stopEvent: Lifecycle.Event,
        strategy: BackpressureStrategy
    ) : AbstractLifecycle<Disposable, T>(lifecycle, stopEvent, strategy),
        Observer<T> {

        /**
         * The EmptyComponent placeholder means no upstream yet. Only the first onSubscribe passes,
         * since validate against a non-null current value disposes and reports any later
         * Disposable.
         */
        private var upstream: Disposable = EmptyComponent.INSTANCE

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

        override fun onNext(t: T) {
            if (isDisposed) return
            try {
                // With BUFFER, items arriving while stopped pile up until ON_START and are then
                // emitted in arrival order ahead of the next one.
                offer(t)
            } catch (e: Exception) {
                Exceptions.throwIfFatal(e)
                // offer throws when a downstream onNext fails. Upstream is disposed and the
                // failure is routed to onError, which defers it until the lifecycle has started.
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
                // Completion is deferred until the lifecycle has started; later items are ignored
                // because done is set.
                complete()
            } catch (e: Exception) {
                Exceptions.throwIfFatal(e)
                RxJavaPlugins.onError(e)
            }
        }

        override fun isDisposed(): Boolean {
            return upstream.isDisposed && disposed
        }

        override fun dispose() {
            upstream.dispose()
            disposed = true
            upstream = EmptyComponent.INSTANCE
            // asObserver gives the EmptyComponent typed as an Observer, so every later emit
            // becomes a no-op.
            downstream = EmptyComponent.asObserver()
        }

        override fun emitItem(item: T) {
            downstream.onNext(item)
        }

        override fun emitError(error: Throwable) {
            downstream.onError(error)
        }

        override fun emitComplete() {
            downstream.onComplete()
        }

    }

}
