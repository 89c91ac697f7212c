package com.jalnenor.rxsupport.recyclerview

import a.a.l
import a.a.p
import androidx.recyclerview.widget.bi
import com.jalnenor.rxsupport.threading.ThreadGuard

/** An Observable of RecyclerView scroll events. */
internal class RecyclerViewScrollObservable(private val recyclerView: bi) : l<Int>() {
    override fun a(observer: p<in Int>) {
        // Off the main thread the observer already got the error; nothing is registered.
        if (!ThreadGuard.isMainThread(observer)) {
            return
        }
        
        // The disposable reaches the observer before the listener is added, so disposing removes
        // exactly this listener.
        val scrollListener = ScrollDisposable(recyclerView, observer)
        observer.a(scrollListener)
        recyclerView.addOnScrollListener(scrollListener.scrollListener)
    }
}
