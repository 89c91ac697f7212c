/*
 * Handler for retryWhen that sends each upstream error through ExpiredRequestHandler. All of them
 * share this instance's retryAllowed flag, so an expired request is retried at most once.
 */
package com.sytador.model.net

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * 重试策略
 */
internal class RequestExpiryRetry : Function<Observable<Throwable>, ObservableSource<*>> {
    internal var retryAllowed = true

    @Throws(Exception::class)
    override fun apply(observable: Observable<Throwable>): ObservableSource<*> {
        return observable.flatMap(ExpiredRequestHandler<Throwable, ObservableSource<Any>>(this), Integer.MAX_VALUE)
    }
}
