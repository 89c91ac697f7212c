/*
 * Turns any Throwable into a NetManager.NetException: existing NetExceptions pass through, socket
 * and general timeouts become TimeoutNetException, and everything else is wrapped in
 * UnknownNetException.
 */
package com.sytador.model.net

import java.net.SocketTimeoutException
import java.util.concurrent.Callable
import java.util.concurrent.TimeoutException

/**
 * 错误封装类
 */
internal class ErrorWrapCallable<V>(private val cause: Throwable) : Callable<NetManager.NetException> {

    override fun call(): NetManager.NetException {
        if (cause is NetManager.NetException) {
            // Returned as is, so its subtype and code survive.
            return cause
        } else if (cause is SocketTimeoutException || cause is TimeoutException) {
            return TimeoutNetException("超时", cause)
        } else {
            return UnknownNetException(cause)
        }
    }
}
