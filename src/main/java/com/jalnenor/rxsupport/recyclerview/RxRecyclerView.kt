package com.jalnenor.rxsupport.recyclerview

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable

/**
 * Factory class for creating `Observable`s from a RecyclerView.
 */
object RxRecyclerView {

    /**
     * Provides an observable of scroll state change events on a `RecyclerView`.
     *
     * Events are emitted on the main thread.
     *
     */
    // This method returns an `Observable` that emits scroll state change events on a `RecyclerView`.
    public fun scrollEvents(view: RecyclerView): Observable<Int> {
        // It creates an `RecyclerViewScrollObservable` instance with the `view` parameter and returns it.
        return RecyclerViewScrollObservable(view)
    }
}
