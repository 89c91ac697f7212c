/*
 * Ties a Single's subscription to an Android Lifecycle. subscribeSuccess wraps the callbacks in a
 * ConsumerSingleObserver, and subscribeWith subscribes the source through a LifeSingleObserver
 * placed between source and consumer. That observer passes upstream values and errors to its
 * AbstractLifecycle base through offer and fail. The emitItem and emitError overrides are where
 * they reach the downstream. Disposing swaps both ends for EmptyComponent, so later values are
 * dropped and later errors go to the RxJavaPlugins handler.
 */
package com.fenlenor.rx.life

import androidx.lifecycle.Lifecycle
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.util.EmptyComponent
import io.reactivex.plugins.RxJavaPlugins

internal class LifeSingle<T : Any>(
        private val source: Single<T>,
        lifecycle: Lifecycle,
        stopEvent: Lifecycle.Event,
        strategy: BackpressureStrategy
) : LifecycleEmitter<SingleObserver<in T>>(lifecycle, stopEvent, strategy) {

    private class LifeSingleObserver<T : Any>(
            private var downstream: SingleObserver<in T>,
            lifecycle: Lifecycle,
            stopEvent: Lifecycle.Event,
            strategy: BackpressureStrategy
    ) : AbstractLifecycle<Disposable, T>(lifecycle, stopEvent, strategy), SingleObserver<T> {

        // EmptyComponent marks "no upstream yet" and "already disposed"
        private var upstream: Disposable = EmptyComponent.INSTANCE

        override fun onSubscribe(disposable: Disposable) {
            // The Disposable is accepted while upstream still holds the EmptyComponent marker, or
            // when DisposableHelper.validate allows it.
            if (upstream == EmptyComponent.INSTANCE || DisposableHelper.validate(this.upstream, disposable)) {
                try {
                    // Upstream is stored before subscribeLifecycle and before the downstream sees
                    // this observer, so a dispose from either path reaches the real upstream.
                    this.upstream = disposable
                    subscribeLifecycle()
                    downstream.onSubscribe(this)
                } catch (e: Exception) {
                    // Fatal errors are rethrown. Otherwise the new upstream is cancelled and reset
                    // to the marker, and the exception is handled by onError like an upstream
                    // error.
                    Exceptions.throwIfFatal(e)
                    upstream.dispose()
                    this.upstream = EmptyComponent.INSTANCE
                    onError(e)
                }

            }
        }

        override fun emitItem(value: T) {
            downstream.onSuccess(value)
        }

        /**
         * Left empty because a Single ends only with success or error, never with completion.
         */
        override fun emitComplete() {
        }

        override fun emitError(throwable: Throwable) {
            downstream.onError(throwable)
        }

        override fun isDisposed(): Boolean {
            return upstream.isDisposed && disposed
        }

        override fun onSuccess(t: T) {
            // Values that arrive after disposal are ignored. If offer throws a non-fatal
            // exception, upstream is cancelled and the exception is passed to onError.
            if (isDisposed()) {
                return
            }
            try {
                offer(t)
            } catch (e: Exception) {
                Exceptions.throwIfFatal(e)
                upstream.dispose()
                this.upstream = EmptyComponent.INSTANCE
                onError(e)
            }

        }

        override fun onError(throwable: Throwable) {
            // After disposal there is no downstream, so the error goes to the global RxJavaPlugins
            // handler. If fail itself throws, both exceptions go to that handler as one
            // CompositeException.
            if (isDisposed()) {
                RxJavaPlugins.onError(throwable)
            } else
                try {
                    fail(throwable)
                } catch (e: Exception) {
                    Exceptions.throwIfFatal(e)
                    RxJavaPlugins.onError(CompositeException(e, throwable))
                }
        }

        override fun dispose() {
            // Swapping downstream for EmptyComponent releases the real observer and turns any
            // later emit into a no-op.
            upstream.dispose()
            disposed = true
            this.upstream = EmptyComponent.INSTANCE
            this.downstream = EmptyComponent.INSTANCE
        }
    }

    /**
     * The consumer observer passes through the RxJavaPlugins onSubscribe hook, which must not
     * return null. The source is then subscribed with a LifeSingleObserver that wraps the hooked
     * observer. Disposing the returned ConsumerSingleObserver disposes that wrapper.
     */
    private fun subscribeWith(onSuccess: Consumer<in T>, onError: Consumer<in Throwable>): Disposable {
        val ls = ConsumerSingleObserver<T>(onSuccess, onError)
        val single = ls as SingleObserver<T>
        val se = RxJavaPlugins.onSubscribe(source, single)
        ObjectHelper.requireNonNull(se, "The RxJavaPlugins.onSubscribe hook returned a null SingleObserver. Please check the handler provided to RxJavaPlugins.setOnSingleSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins")
        try {
            source.hide().subscribe(LifeSingleObserver(se, lifecycle, stopEvent, strategy))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(e)
            throw npe
        }

        return ls
    }

    companion object {

        // Subscribes with the given success callback and the default error handling
        @JvmStatic
        fun <T : Any> subscribeSuccess(single: LifeSingle<T>, onSuccess: (T) -> Unit): Disposable {
            // onError is always the stub here, so errors always go to Defaults.errorConsumer(). A
            // success callback identical to Defaults.onSuccessStub becomes an empty consumer.
            var onError = Defaults.onErrorStub
            return single.subscribeWith(
                if (onSuccess === Defaults.onSuccessStub) Functions.emptyConsumer() else FunctionConsumer(onSuccess),
                if (onError === Defaults.onErrorStub) Defaults.errorConsumer() else FunctionConsumer(onError))
        }

    }
}
