/*
 * Passes every FetchStatus whose status is not FETCHING; any other input fails the cast with
 * ClassCastException.
 */
package com.sytador.store

import com.fenlenor.fetch.FetchStatus
import io.reactivex.functions.Predicate

object FetchFinishObserve : Predicate<Any> {
    override fun test(p1: Any): Boolean {
        return (p1 as FetchStatus).status != FetchStatus.FETCHING
    }
}
