package com.jalnenor.rxsupport

import a.a.l
import a.a.p

/**
 * A subclass of [l] that provides a field for storing the initial value to
 * immediately emit when an observer subscribes to it.
 */
abstract class InitialValueObservable<T> : l<T>() {
    
    /** Return the initial value that should be emitted to an observer upon subscription. */
    protected abstract val initialValue: T
    
    /**
     * Final so subclasses can't skip the initial value; subscribeObserver runs first, then
     * initialValue goes to the observer.
     */
    final override fun a(observer: p<in T>) {
        subscribeObserver(observer)
        // Emit initial value
        observer.a_(initialValue)
    }
    
    /**
     * Perform the actual event handler stuff inside the [InitialValueObservable] and emit future events
     * to the given observer.
     */
    protected abstract fun subscribeObserver(observer: p<in T>)
    
}
