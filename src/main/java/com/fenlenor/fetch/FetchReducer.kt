/*
 * Records fetch events in FetchState per uri. A start clears the value and error, an end stores
 * the value, and a failure stores the error. Any non-event action returns the very same state,
 * which lets FetchStateReducer treat the slice as unchanged.
 */
package com.fenlenor.fetch

import com.fenlenor.option.None

fun fetchReducer(state: FetchState, action: Any?): FetchState {
    if (action !is FetchEvent) return state
    return when (action) {
        is FetchStart -> {
            val status = FetchStatus.FETCHING
            val value = None
            val error = None
            state.updateStatus(
                action.uri,
                status,
                value,
                error
            )
        }
        is FetchEnd -> {
            state.updateStatus(
                action.uri,
                FetchStatus.FETCH_END,
                action.value,
                None
            )
        }
        is FetchFail -> {
            val status = FetchStatus.FETCH_FAIL
            val value = None
            val error = action.error
            state.updateStatus(
                action.uri,
                status,
                value,
                error
            )
        }
    }
}
