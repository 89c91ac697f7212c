/*
 * Holds back an Rx stream's signals until the Android lifecycle reaches STARTED, and ends the
 * stream on a chosen stop event. Subclasses pass each upstream item, error or completion to offer,
 * completeWith, fail or complete. These either emit at once through the abstract emit methods or
 * park the signal in buffer, error or completePending, and drain releases it once onStateChanged
 * finds the lifecycle started. terminate runs on the stop event, on disposal or after a terminal
 * signal is drained; it disposes the subclass, removes the observer and drops anything still
 * parked.
 */
package com.fenlenor.rx.life

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

abstract class AbstractLifecycle<T, D>(
    private val lifecycle: Lifecycle,
    private val stopEvent: Lifecycle.Event,
    private val strategy: BackpressureStrategy
) : Disposable, LifecycleEventObserver {

    protected var disposed: Boolean = false

    private var started = false
    private var done = false
    private var completePending = false

    private var error: Throwable? = null
    /**
     * Sized per strategy: MISSING never parks items, and DROP and LATEST hold at most one.
     */
    private val buffer = when (strategy) {
        BackpressureStrategy.MISSING -> ArrayList<D>(0)
        BackpressureStrategy.DROP, BackpressureStrategy.LATEST -> ArrayList<D>(1)
        else -> ArrayList<D>()
    }

    protected abstract fun emitItem(item: D)
    protected abstract fun emitComplete()
    protected abstract fun emitError(error: Throwable)

    // Buffered signals are delivered only while the lifecycle is at least STARTED.
    private fun drain() {
        if (disposed) {
            terminate()
            return
        }

        if (started) {
            val e = error
            if (e == null) {
                synchronized(buffer) {
                    buffer.forEach { emitItem(it) }
                    buffer.clear()
                }

                if (completePending) {
                    emitComplete()
                }
            } else {
                // Setting done and disposed after delivering the error forces the terminate below,
                // so no later signal is emitted.
                emitError(e)
                error = null
                done = true
                disposed = true
            }

            if (done) {
                terminate()
            }
        }
    }

    protected fun offer(item: D) {
        if (done) return

        // Draining first keeps the order: items parked while stopped are emitted before this one.
        if (started) {
            drain()
            emitItem(item)
        } else synchronized(buffer) {
            // For items 1, 2 and 3 arriving while stopped, BUFFER later emits 1, 2 and 3, DROP
            // keeps only 1, LATEST keeps only 3, and MISSING emits each one at once whatever the
            // lifecycle state.
            when (strategy) {
                BackpressureStrategy.MISSING -> emitItem(item)
                BackpressureStrategy.BUFFER -> {
                    buffer.add(item)
                }
                BackpressureStrategy.DROP -> {
                    if (buffer.isEmpty()) {
                        buffer.add(item)
                    }
                }
                BackpressureStrategy.LATEST -> {
                    buffer.clear()
                    buffer.add(item)
                }
            }
        }
    }

    protected fun completeWith(item: D) {
        offer(item)
        // done is set after offer because offer ignores items once done. No completion is flagged,
        // so the drain that emits this item ends the stream without emitComplete.
        done = true
    }

    protected fun fail(throwable: Throwable) {
        done = true
        // Only the first error is kept when fail is called again.
        if (error == null) {
            error = throwable
        }
        drain()
    }

    protected fun complete() {
        done = true
        completePending = true
        drain()
    }

    private fun updateStarted() {
        // True in both STARTED and RESUMED.
        started = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Any other event refreshes started and drains, so ON_START releases whatever was parked.
        if (event == stopEvent) {
            terminate()
        } else {
            updateStarted()
            drain()
        }
    }

    // Lifecycle observers are managed on the main thread.
    protected fun subscribeLifecycle() {
        if (isMainThread()) {
            lifecycle.addObserver(this)
            updateStarted()
        } else {
            AndroidSchedulers.mainThread().scheduleDirect { updateStarted() }
        }
    }

    private fun unsubscribeLifecycle() {
        if (isMainThread()) {
            lifecycle.removeObserver(this)
        } else {
            // Reposts itself to the main thread, where removeObserver then runs.
            AndroidSchedulers.mainThread().scheduleDirect(::unsubscribeLifecycle)
        }
    }

    private fun isMainThread() = Thread.currentThread() == Looper.getMainLooper().thread

    private fun terminate() {
        dispose()
        unsubscribeLifecycle()
        // Clearing the parked items and the error stops any of them from being emitted after
        // disposal.
        synchronized(buffer) {
            buffer.clear()
        }
        error = null
    }

}
