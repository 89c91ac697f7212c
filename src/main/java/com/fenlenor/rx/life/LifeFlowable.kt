/*
 * Wraps a Flowable so that items, errors and completion reach a LambdaSubscriber only while the
 * lifecycle is at least STARTED, and the stream ends on the stop event. The companion subscribe
 * turns Kotlin callbacks into RxJava functional types. subscribeWith builds the LambdaSubscriber,
 * applies the RxJavaPlugins subscribe hook and subscribes a LifeSubscriber to the hidden source.
 * LifeSubscriber acts both as the upstream Subscriber and as the Subscription handed downstream,
 * so requests and cancellation from the LambdaSubscriber pass through it. Signals travel through
 * AbstractLifecycle's buffer according to the strategy.
 */
package com.fenlenor.rx.life

import androidx.lifecycle.Lifecycle
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.internal.subscribers.LambdaSubscriber
import io.reactivex.internal.subscriptions.SubscriptionHelper
import io.reactivex.internal.util.EmptyComponent
import io.reactivex.plugins.RxJavaPlugins
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class LifeFlowable<T> internal constructor(
    private val source: Flowable<T>,
    lifecycle: Lifecycle,
    stopEvent: Lifecycle.Event,
    strategy: BackpressureStrategy
) : LifecycleEmitter<Subscriber<in T>>(lifecycle, stopEvent, strategy) {

    companion object {
        fun <T> subscribe(
            flowable: LifeFlowable<T>,
            onNext: (T) -> Unit = Defaults.onNextStub,
            onError: (Throwable) -> Unit = Defaults.onErrorStub,
            onComplete: () -> Unit = Defaults.onCompleteStub,
            onSubscribe: (Subscription) -> Unit = Defaults.onSubscriptionStub
        ): Disposable {
            // A callback left at its default is detected by reference and replaced by RxJava's own
            // default: an empty consumer, Defaults.onErrorMissing, an empty action, or RequestMax,
            // which requests Long.MAX_VALUE when the subscription arrives.
            return flowable.subscribeWith(
                if (onNext == Defaults.onNextStub) Functions.emptyConsumer() else Consumer { onNext(it) },
                if (onError == Defaults.onErrorStub) Defaults.onErrorMissing else Consumer { onError(it) },
                if (onComplete == Defaults.onCompleteStub) Functions.EMPTY_ACTION else Action { onComplete() },
                if (onSubscribe == Defaults.onSubscriptionStub) FlowableInternalHelper.RequestMax.INSTANCE else Consumer { onSubscribe(it) }
            )
        }
    }

    private fun subscribeWith(
        onNext: Consumer<in T>,
        onError: Consumer<in Throwable>,
        onComplete: Action,
        onSubscribe: Consumer<in Subscription>
    ): Disposable {
        val ls = LambdaSubscriber(
            onNext,
            onError,
            onComplete,
            onSubscribe
        )

        // A NullPointerException passes through unchanged. Any other non-fatal failure is reported
        // to RxJavaPlugins, then rethrown as a NullPointerException that carries it as the cause.
        try {
            val subscriber = RxJavaPlugins.onSubscribe(source, ls)
            source.hide().subscribe(LifeSubscriber(subscriber, lifecycle, stopEvent, strategy))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)
            val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(e)
            throw npe
        }

        // The LambdaSubscriber gets LifeSubscriber as its Subscription, so disposing the returned
        // value cancels through LifeSubscriber's dispose.
        return ls
    }

    private class LifeSubscriber<T>(
        private var downstream: Subscriber<in T>,
        lifecycle: Lifecycle,
        stopEvent: Lifecycle.Event,
        strategy: BackpressureStrategy
    ) : AbstractLifecycle<Subscription, T>(lifecycle, stopEvent, strategy),
        Subscriber<T>, Subscription {

        /**
         * The EmptyComponent placeholder means no upstream yet. Only the first onSubscribe passes,
         * since validate against a non-null current value rejects a second Subscription.
         */
        private var upstream: Subscription = EmptyComponent.INSTANCE

        override fun isDisposed(): Boolean {
            return upstream == EmptyComponent.INSTANCE && disposed
        }

        override fun dispose() {
            upstream.cancel()
            disposed = true
            upstream = EmptyComponent.INSTANCE
            // EmptyComponent as downstream makes every later emit a no-op.
            downstream = EmptyComponent.INSTANCE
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

        /**
         * A cancel from downstream cancels upstream and detaches downstream.
         */
        override fun cancel() {
            dispose()
        }

        /**
         * Demand goes upstream at once whatever the lifecycle state, so items requested while
         * stopped still arrive and are buffered, dropped or replaced by the strategy.
         */
        override fun request(n: Long) {
            upstream.request(n)
        }

        override fun onSubscribe(s: Subscription) {
            if (upstream == EmptyComponent.INSTANCE || SubscriptionHelper.validate(upstream, s)) {
                try {
                    upstream = s
                    subscribeLifecycle()
                    downstream.onSubscribe(this)
                } catch (e: Exception) {
                    Exceptions.throwIfFatal(e)
                    // Here a failure during onSubscribe is only reported; upstream is left in
                    // place.
                    RxJavaPlugins.onError(e)
                }
            }
        }

        override fun onNext(t: T) {
            if (isDisposed) return
            try {
                offer(t)
            } catch (e: Exception) {
                Exceptions.throwIfFatal(e)
                // offer throws when a downstream onNext fails. Upstream is then cancelled and the
                // failure is routed through onError, which defers it like any upstream error.
                upstream.cancel()
                upstream = EmptyComponent.INSTANCE
                onError(e)
            }
        }

        override fun onError(t: Throwable) {
            if (isDisposed) {
                // A signal arriving after disposal cannot be delivered, so it goes to the global
                // error handler.
                RxJavaPlugins.onError(t)
                return
            }

            try {
                fail(t)
            } catch (e: Exception) {
                Exceptions.throwIfFatal(e)
                // If handling the error itself throws, both exceptions are reported together.
                RxJavaPlugins.onError(CompositeException(e, t))
            }
        }

        override fun onComplete() {
            if (isDisposed) return
            try {
                // Completion is held until the lifecycle has started; later items are ignored
                // because done is set.
                complete()
            } catch (e: Exception) {
                Exceptions.throwIfFatal(e)
                RxJavaPlugins.onError(e)
            }
        }

    }

}
