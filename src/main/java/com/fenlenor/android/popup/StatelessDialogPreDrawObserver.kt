/*
 * Unhooks a pre-draw listener from a view's tree observer once the lifecycle is destroyed, so the
 * listener does not outlive its owner.
 */
package com.fenlenor.android.popup

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class StatelessDialogPreDrawObserver(
    private val view: View,
    private val listener: ViewTreeObserver.OnPreDrawListener
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Reads the view's tree observer at removal time instead of keeping one, since a view
            // can hand out a different ViewTreeObserver over its life.
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }
}
