/*
 * Pairs a scroll listener with its RecyclerView, and disposing removes the listener.
 * MainThreadDisposable runs onDispose on the main thread.
 */
package com.jalnenor.rxsupport.recyclerview

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/** A disposable container of a RecyclerView scroll listener. */
class ScrollDisposable(
    private val recyclerView: RecyclerView,
    observer: Observer<in Int>) : MainThreadDisposable() {

    val scrollListener: RecyclerView.OnScrollListener
    
    init {
        // The listener holds this disposable and stops forwarding events once it is disposed.
        this.scrollListener = ScrollObserverListener(this, observer)
    }

    override fun onDispose() {
        recyclerView.removeOnScrollListener(scrollListener)
    }
}
