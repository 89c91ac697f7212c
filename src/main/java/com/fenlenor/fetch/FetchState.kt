/*
 * Holds an immutable, ordered list of per-uri fetch statuses, capped at 15 by the public
 * constructor. updateStatus returns a new FetchState and also publishes to one BehaviorSubject
 * shared by every instance. It sends InitAction when a fetch starts on an empty list, then the new
 * FetchStatus, then IdleAction if nothing is still fetching. observeStatuses reads that subject.
 */
package com.fenlenor.fetch

import com.fenlenor.option.Option
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class FetchState private constructor(
    val statuses: Array<FetchStatus>,
    private val maxSize: Int
) {

    private fun hasFetching(): Boolean {
        return statuses.any { it.status == FetchStatus.FETCHING }
    }

    constructor() : this(emptyArray(), 15)

    companion object {
        private val actions: BehaviorSubject<Any> = BehaviorSubject.create()

        // Keeps only FetchStatus items for the given uris, or all items when none are given, and
        // drops back-to-back repeats.
        fun observeStatuses(vararg uris: String): Observable<FetchStatus> {
            return actions
                .ofType(FetchStatus::class.java)
                .filter(UriFilter(uris))
                .distinctUntilChanged()
        }
    }

    internal fun updateStatus(
        uri: String,
        status: Int,
        value: Option<Any>,
        error: Option<Any>
    ): FetchState {
        if (statuses.isEmpty() && status == FetchStatus.FETCHING) actions.onNext(InitAction)
        val addFetch = FetchStatus(uri, status, value, error)
        // Removing this uri's old entry before appending keeps one entry per uri, ordered from
        // least to most recently updated.
        val newStatuses = statuses.filter { it.uri != uri }
            .toTypedArray()
            .plus(addFetch)
            .let {
                // Over capacity: drop the oldest entries that are not fetching
                val delNum = it.size - maxSize
                if (delNum > 0) {
                    // Example: 16 entries with a cap of 15 give delNum 1, so the first
                    // non-fetching entry is dropped. If every entry is fetching, none is dropped
                    // and the list stays over the cap.
                    val retain = it.filter { fetchStatus ->
                        fetchStatus.status != FetchStatus.FETCHING
                    }.take(delNum)
                    it.filter { fetchStatus -> retain.contains(fetchStatus).not() }
                        .toTypedArray()
                } else {
                    it
                }
            }
        actions.onNext(addFetch)
        return FetchState(newStatuses, maxSize).apply {
            if (hasFetching().not()) {
                actions.onNext(IdleAction)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FetchState

        // Arrays compare by identity, so content comparison is what lets an equal FetchState count
        // as unchanged.
        if (!statuses.contentEquals(other.statuses)) return false
        if (maxSize != other.maxSize) return false

        return true
    }

    override fun hashCode(): Int {
        var result = statuses.contentHashCode()
        result = 31 * result + maxSize
        return result
    }

    override fun toString(): String {
        return "FetchState(fetch=${statuses.contentToString()}, size=$maxSize)"
    }

}
