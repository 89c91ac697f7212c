package com.jalnenor.rxsupport.recyclerview

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer

/** Simple observer listener that emits events to a given observer on scrolling. */
class ScrollObserverListener internal constructor(private val disposable: ScrollDisposable, private val observer: Observer<in Int>) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Forwards newState only while isDisposed() is false; onScrolled offsets are never reported.
        if (!disposable.isDisposed()) {
            observer.onNext(newState)
        }
    }
}
