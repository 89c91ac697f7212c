/*
 * Wraps a successful reply to a RequestAction into a ResponseAction carrying the original method,
 * message and requestId.
 */
package com.sytador.store

import com.fenlenor.fetch.FetchEnd
import com.fenlenor.option.optionOf

internal class ResponseDispatcher(
    private val store: NetworkRequestMiddleware,
    private val action: Any,
    private val key: String
) : (Any) -> Unit {
    override fun invoke(message: Any) {
        val requestAction = action as NetworkAction.RequestAction
        val responseAction = NetworkAction.ResponseAction(
            method = requestAction.method,
            request = requestAction.message,
            response = message,
            requestId = requestAction.requestId
        )
        // The response is dispatched before FetchEnd, the reverse of the failure path, where
        // FetchFail comes first.
        store.next(responseAction)
        store.next(FetchEnd(key, optionOf(message)))
    }
}
