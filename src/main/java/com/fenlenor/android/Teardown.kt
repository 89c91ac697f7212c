/*
 * A single-method callback that releases an owner's resources when it runs.
 */
package com.fenlenor.android

/**
 * Releases what was set up for an owner; LifecycleTeardownObserver runs it on lifecycle events.
 */
fun interface Teardown {
    fun run()
}
