package com.jalnenor.rxsupport

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * A subclass of [Observable] that provides a field for storing the initial value to
 * immediately emit when an observer subscribes to it.
 */
abstract class InitialValueObservable<T : Any> : Observable<T>() {
    
    /** Return the initial value that should be emitted to an observer upon subscription. */
    protected abstract val initialValue: T
    
    /**
     * Final so subclasses can't skip the initial value; subscribeObserver runs first, then
     * initialValue goes to the observer.
     */
    final override fun subscribeActual(observer: Observer<in T>) {
        subscribeObserver(observer)
        // Emit initial value
        observer.onNext(initialValue)
    }
    
    /**
     * Perform the actual event handler stuff inside the [InitialValueObservable] and emit future events
     * to the given observer.
     */
    protected abstract fun subscribeObserver(observer: Observer<in T>)
    
}
