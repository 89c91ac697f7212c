package com.jalnenor.rxsupport.recyclerview

import a.a.a.a_2
import a.a.p
import androidx.recyclerview.widget.bi
import androidx.recyclerview.widget.ci

/** A disposable container of a RecyclerView scroll listener. */
class ScrollDisposable(
    private val recyclerView: bi,
    observer: p<in Int>) : a_2() {

    val scrollListener: ci
    
    init {
        this.scrollListener = ScrollObserverListener(this, observer)
    }

    /**
     * Removes the listener created in init from the same RecyclerView.
     */
    override fun j_() {
        recyclerView.removeOnScrollListener(scrollListener)
    }
}
