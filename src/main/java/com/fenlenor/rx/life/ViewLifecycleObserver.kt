/*
 * Removes the given view from ViewRegistry's views once the observed lifecycle reaches ON_DESTROY;
 * every other event is ignored.
 */
package com.fenlenor.rx.life

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ViewLifecycleObserver(private val view: View) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            ViewRegistry.views().remove(view)
        }
    }

}
