package com.fenlenor.rx.life

/**
 * What a lifecycle-bound observer does with items that arrive before the lifecycle is at least
 * STARTED (see AbstractLifecycle.offer).
 */
enum class BackpressureStrategy {
    /**
     * Nothing is held: items pass straight through even before STARTED.
     */
    MISSING,
    /**
     * Every item is held and replayed in order once STARTED.
     */
    BUFFER,
    /**
     * Only the first held item is kept; later ones are dropped until it is drained.
     */
    DROP,
    /**
     * Only the newest item is kept; each arrival replaces the held one.
     */
    LATEST
}
