/*
 * Base for view builders that render a state type and pass on user events. attachEventHandler
 * stores the handler and registers WidgetAttachEventHandlerObserver on the owner's lifecycle.
 * dispatchEvent sends each event to whichever handler is stored, and detachEventHandler clears it.
 */
package com.fenlenor.android.mvi

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * Builds a screen's views and renders state S into them. Events it dispatches go to the handler
 * attached for a lifecycle owner, until that owner is destroyed.
 */
abstract class Widget<S> {

    private var eventHandler: EventHandler? = null

    abstract fun createView(ctx: Context): View

    abstract fun render(state: S)

    fun attachEventHandler(owner: LifecycleOwner, handler: EventHandler) {
        eventHandler = handler
        owner.lifecycle.addObserver(WidgetAttachEventHandlerObserver(this))
    }

    fun detachEventHandler() {
        eventHandler = null
    }

    /**
     * Dropped when no handler is attached.
     */
    fun dispatchEvent(event: Event) {
        eventHandler?.handleEvent(event)
    }
}
