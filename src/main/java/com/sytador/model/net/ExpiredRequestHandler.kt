/*
 * For each error seen by retryWhen, a REQUEST_EXPIRED ResponseException leads to one retry after
 * time sync is reset, and any other error is re-emitted.
 */
package com.sytador.model.net

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 重试之前的逻辑
 */
internal class ExpiredRequestHandler<T, R>(val retry: RequestExpiryRetry) : Function<T, R> {

    override fun apply(t: T & Any): R {
        val thr = t as Throwable
        if (thr is NetManager.NetException.ResponseException && ("REQUEST_EXPIRED" == thr.code) && retry.retryAllowed) {
            // Cleared before retrying so that a second expiry error ends the stream instead of
            // looping.
            retry.retryAllowed = false
            TimeSyncManager.reset()
            return Observable.just(true) as R
        }

        return Observable.error<Any>(thr) as R
    }
}
