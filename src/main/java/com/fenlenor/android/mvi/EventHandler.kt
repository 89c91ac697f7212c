/*
 * Receives the events that a Widget dispatches to its attached handler.
 */
package com.fenlenor.android.mvi

interface EventHandler {
    fun handleEvent(event: Event)
}
