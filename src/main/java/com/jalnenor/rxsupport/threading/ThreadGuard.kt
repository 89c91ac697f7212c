package com.jalnenor.rxsupport.threading

import a.a.b.c
import a.a.p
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
    fun isMainThread(observer: p<*>): Boolean {
        // Compares loopers, so a thread without a Looper also fails.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The observer gets this value before the error, in that order.
            observer.a(c.a(a.a.e.b.a_2.b))
            val throwable = IllegalStateException(
                "Expected to be called on the main thread but was " + Thread.currentThread()
                    .name)
            observer.a(throwable)
            // Callers must stop without subscribing when this returns false.
            return false
        }
        return true
    }
}
