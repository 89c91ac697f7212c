package com.fenlenor.redux

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.fenlenor.android.Teardown

internal class LifecycleTeardownObserver : LifecycleEventObserver {

    lateinit var teardown: Teardown

    /**
     * Runs teardown on the destroy event only; set teardown before registering or lateinit
     * access throws.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            teardown.run()
        }
    }

}
