package com.fenlenor.rx.life

import androidx.lifecycle.Lifecycle

/**
 * Base of the Life* wrappers: keeps the lifecycle, stop event and strategy that every subscription
 * hands on to its lifecycle-bound observer of type O.
 */
abstract class LifecycleEmitter<O>(
    protected val lifecycle: Lifecycle,
    protected val stopEvent: Lifecycle.Event,
    protected val strategy: BackpressureStrategy
)
