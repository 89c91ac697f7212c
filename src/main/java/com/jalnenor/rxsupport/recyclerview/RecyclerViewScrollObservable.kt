/*
 * Emits each RecyclerView scroll state change to every subscriber through its own scroll listener.
 * Subscriptions made off the main thread get an error and no listener.
 */
package com.jalnenor.rxsupport.recyclerview

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import com.jalnenor.rxsupport.threading.ThreadGuard

/** An Observable of RecyclerView scroll events. */
internal class RecyclerViewScrollObservable(private val recyclerView: RecyclerView) : Observable<Int>() {
    override fun subscribeActual(observer: Observer<in Int>) {
        // The guard has already called onSubscribe and onError when it returns false.
        if (!ThreadGuard.isMainThread(observer)) {
            return
        }
        
        val scrollListener = ScrollDisposable(recyclerView, observer)
        // The observer receives the disposable before the listener is registered.
        observer.onSubscribe(scrollListener)
        recyclerView.addOnScrollListener(scrollListener.scrollListener)
    }
}
