package com.jalnenor.rxsupport.recyclerview

import a.a.l
import androidx.recyclerview.widget.bi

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
    public fun scrollEvents(view: bi): l<Int> {
        // It creates an `RecyclerViewScrollObservable` instance with the `view` parameter and returns it.
        return RecyclerViewScrollObservable(view)
    }
}
