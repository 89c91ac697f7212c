/*
 * Each stub is one lambda object created with Defaults, and errorConsumer returns the same RxJava
 * constant every time, so a default passed in compares by reference to these fields.
 */
package com.fenlenor.rx.life

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import org.reactivestreams.Subscription

/**
 * Default callbacks of the Life* subscribe methods. The stubs do nothing and are recognised by
 * identity, so a wrapper can swap a missing callback for RxJava's own.
 */
object Defaults {
    /**
     * Stubs of the same function type are still distinct objects, so a check against onNextStub
     * does not match onSuccessStub.
     */
    val onNextStub: (Any?) -> Unit = {}
    val onSuccessStub: (Any?) -> Unit = {}
    val onErrorStub: (Throwable) -> Unit = {}
    val onCompleteStub: () -> Unit = {}
    val onSubscribeStub: (Disposable) -> Unit = {}
    val onSubscriptionStub: (Subscription) -> Unit = {}

    /**
     * RxJava's consumer for a missing onError: the error goes to RxJavaPlugins.onError wrapped in
     * OnErrorNotImplementedException.
     */
    val onErrorMissing: Consumer<Throwable> = Functions.ON_ERROR_MISSING

    /**
     * The error consumer used when the caller gives no onError.
     */
    fun errorConsumer(): Consumer<Throwable> = onErrorMissing
}
