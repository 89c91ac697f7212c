/*
 * Turns a failed request into two dispatched actions.
 */
package com.sytador.store

import com.fenlenor.fetch.FetchFail
import com.fenlenor.option.Some
import io.reactivex.functions.Consumer

internal class ErrorResponseHandler(
    private val store: NetworkRequestMiddleware,
    private val action: Any,
    private val tag: String
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        val requestAction = action as NetworkAction.RequestAction
        // FetchFail goes out first, then a ResponseAction whose response is the Throwable, so
        // downstream steps can recognise the failure by its type.
        store.next(FetchFail(tag, Some(e)))
        store.next(
            NetworkAction.ResponseAction(
                method = requestAction.method,
                request = requestAction.message,
                response = e,
                requestId = requestAction.requestId
            )
        )
    }
}
