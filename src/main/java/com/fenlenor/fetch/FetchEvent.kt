/*
 * Sealed base of FetchStart, FetchEnd and FetchFail, which fetchReducer's exhaustive when handles.
 */
package com.fenlenor.fetch

sealed class FetchEvent
