package com.jalnenor.rxsupport.threading

import io.reactivex.Observer
import io.reactivex.disposables.Disposables
import android.os.Looper

/**
 * Utility class to guard against accessing methods/properties from different threads.
 */
object ThreadGuard {
    
    /**
     * Method which checks if the caller is on the main thread or not. If not, it will signal an error to the
     * given observer.
     *
     * @return `true` if on the main thread, `false` if not.
     */
    fun isMainThread(observer: Observer<*>): Boolean {
        // Compares loopers, so a thread without a Looper also fails.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The observer gets this value before the error, in that order.
            observer.onSubscribe(Disposables.empty())
            val throwable = IllegalStateException(
                "Expected to be called on the main thread but was " + Thread.currentThread()
                    .name)
            observer.onError(throwable)
            // Callers must stop without subscribing when this returns false.
            return false
        }
        return true
    }
}
