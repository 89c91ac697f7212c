/*
 * RxJava helpers for Android. They cover subscribeBy overloads with default callbacks, operators
 * that end a stream when a view detaches or a lifecycle event arrives, a bridge from LiveData to
 * Observable, and disposable helpers that accept null. Each takeUntil helper builds a Completable
 * or Single from a listener; when it fires, the upstream is disposed and the listener is removed
 * through its Cancellable.
 */
package com.fenlenor.extensions

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.CheckResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableContainer

/**
 * Default error handler shared by the overloads; errors are dropped unless the caller supplies a
 * handler.
 */
private val defaultOnError: (Throwable) -> Unit = IgnoreErrorFunction

// Completes when the view is detached from its window
private fun View.attachObservable(): Completable = Completable.create(ViewAttachObservable(this))

/**
 * onNext is cast to (Any?) -> Unit to fit FallbackFunction and paired with defaultOnError, while
 * stream errors go to SafeFunction wrapping defaultOnError. Keep the returned Disposable to cancel
 * the subscription.
 */
@SuppressLint("CheckResult")
@CheckResult
fun <T> Flowable<T>.subscribeBy(onNext: (T) -> Unit) =
    subscribe(Consumer(FallbackFunction(onNext as (Any?) -> Unit, defaultOnError)), Consumer(SafeFunction(defaultOnError)))


/**
 * Wired the same way as the Flowable overload.
 */
@SuppressLint("CheckResult")
@CheckResult
fun <T> Observable<T>.subscribeBy(onNext: ((T) -> Unit)): Disposable =
    subscribe(Consumer(FallbackFunction(onNext as (Any?) -> Unit, defaultOnError)), Consumer(SafeFunction(defaultOnError)))


/**
 * Both callbacks are optional. With neither given, success values go to IgnoreValueFunction and
 * errors to IgnoreErrorFunction. The same onError is given to both FallbackFunction and
 * SafeFunction.
 */
@SuppressLint("CheckResult")
@CheckResult
fun <T> Single<T>.subscribeBy(
    onError: ((Throwable) -> Unit) = defaultOnError,
    onSuccess: ((T) -> Unit) = IgnoreValueFunction
): Disposable = subscribe(Consumer(FallbackFunction(onSuccess as (Any?) -> Unit, onError)), Consumer(SafeFunction(onError)))


/**
 * Starts the Single for its side effects; the value and any error are discarded.
 */
@SuppressLint("CheckResult")
fun <T> Single<T>.addTo(): Disposable = subscribeBy()


/**
 * Emits at most the first item, then completes and disposes the upstream.
 */
@CheckResult
fun <T> Observable<T>.takeOne(): Observable<T> {
    return this.take(1)
}

/**
 * Completes the Flowable when the view detaches from its window. The listener is added at
 * subscribe time, so only a detach after subscribing counts.
 */
@CheckResult
fun <T : Any> Flowable<T>.takeUntilDetach(view: View): Flowable<T> {
    return takeUntil(view.attachObservable().toFlowable<T>())
}


/**
 * Observable form of the same rule: when the detach Completable completes, the stream ends.
 */
@CheckResult
fun <T : Any> Observable<T>.takeUntilDetach(view: View): Observable<T> {
    return takeUntil(view.attachObservable().toObservable<T>())
}

/**
 * Ends the stream at the owner's ON_DESTROY.
 */
@CheckResult
fun <T : Any> Observable<T>.takeUntilLifecycle(owner: LifecycleOwner): Observable<T> {
    return takeUntilEvent(owner, Lifecycle.Event.ON_DESTROY)
}

/**
 * Ends the Observable when the Completable built from LifecycleCompletableSource for this owner
 * and event completes.
 */
@CheckResult
fun <T : Any> Observable<T>.takeUntilEvent(
    owner: LifecycleOwner,
    until: Lifecycle.Event
): Observable<T> {
    val temp = Completable.create(LifecycleCompletableSource(owner, until))
    return takeUntil(temp.toObservable<T>())
}

/**
 * On detach, the Completable turns into a Single that emits Unit. Single.takeUntil then signals a
 * CancellationException instead of completing.
 */
@CheckResult
fun <T : Any> Single<T>.takeUntilDetach(view: View): Single<T> {
    val temp =
        view.attachObservable()
            .toSingleDefault(Unit)
    return takeUntil(temp)
}

@CheckResult
inline fun <T : Any> Single<T>.takeUntilLifecycle(owner: LifecycleOwner): Single<T> {
    return takeUntilEvent(owner, Lifecycle.Event.ON_DESTROY)
}

@CheckResult
fun <T : Any> Single<T>.takeUntilEvent(
    owner: LifecycleOwner,
    until: Lifecycle.Event
): Single<T> {
    // When this other Single succeeds, takeUntil makes the result fail with a
    // CancellationException.
    val temp = owner.lifecycleEventSingle(until)
    return takeUntil(temp)
}

/**
 * With no owner, the LiveData is observed forever until disposal. With an owner, the observation
 * follows that owner's lifecycle. observeAction is called only when the LiveData delivers null.
 */
@CheckResult
fun <T : Any> LiveData<T>.toObservable(
    owner: LifecycleOwner? = null, observeAction: ((T) -> Unit) -> Unit = {}
): Observable<T> = LiveDataObservable(owner, this, observeAction)


/**
 * Does nothing when the container is null, and in that case the disposable is not tracked.
 */
inline fun DisposableContainer?.addDisposable(disposable: Disposable) {
    this?.add(disposable)
}


/**
 * Accepts null and skips dispose when the Disposable is already disposed, so repeated calls do
 * nothing more.
 */
fun Disposable?.disposeSafely() {
    //1. 不为null
    if (this != null && !isDisposed) {
        dispose()
    }
}
