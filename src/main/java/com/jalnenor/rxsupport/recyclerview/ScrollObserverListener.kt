package com.jalnenor.rxsupport.recyclerview

import a.a.p
import androidx.recyclerview.widget.bi
import androidx.recyclerview.widget.ci

/** Simple observer listener that emits events to a given observer on scrolling. */
class ScrollObserverListener internal constructor(private val disposable: ScrollDisposable, private val observer: p<in Int>) : ci() {
    override fun onScrollStateChanged(recyclerView: bi, newState: Int) {
        // Forwards newState only while u_() is false; onScrolled offsets are never reported.
        if (!disposable.u_()) {
            observer.a_(newState)
        }
    }
}
