/*
 * Passes a FetchStatus whose uri is listed; an empty list passes every status.
 */
package com.fenlenor.fetch

import io.reactivex.functions.Predicate

internal class UriFilter(
    private val uris: Array<out String>
) : Predicate<FetchStatus> {
    override fun test(t: FetchStatus): kotlin.Boolean {
        return uris.isEmpty() || uris.contains(t.uri)
    }

}
