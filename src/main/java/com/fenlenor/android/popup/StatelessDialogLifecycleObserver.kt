/*
 * One shared observer for all owners, which drops a destroyed owner from the dialog's shared
 * collection of lifecycle owners.
 */
package com.fenlenor.android.popup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal object StatelessDialogLifecycleObserver : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Removal runs under the collection's own monitor, so it is serialized with any other
            // block that locks the same object.
            synchronized(StatelessDialog.lifecycleOwners) {
                StatelessDialog.lifecycleOwners.remove(source)
            }
        }
    }
}
