/*
 * Detaches a widget's event handler when the observed lifecycle owner is destroyed; every other
 * event is ignored.
 */
package com.fenlenor.android.mvi

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class WidgetAttachEventHandlerObserver(
    private val widget: Widget<*>
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            widget.detachEventHandler()
        }
    }
}
