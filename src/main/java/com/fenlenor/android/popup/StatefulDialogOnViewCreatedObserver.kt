/*
 * Clears the store behind a stateful dialog's state holder once the observed lifecycle reaches
 * ON_DESTROY; other events have no effect.
 */
package com.fenlenor.android.popup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class StatefulDialogOnViewCreatedObserver(
    private val dialog: StatefulDialog
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dialog.stateHolder.getStore().clear()
        }
    }
}
