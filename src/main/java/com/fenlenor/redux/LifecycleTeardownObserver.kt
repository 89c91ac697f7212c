package com.fenlenor.redux

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.fenlenor.android.Teardown

internal class LifecycleTeardownObserver : LifecycleEventObserver {

    lateinit var teardown: Teardown

    /**
     * Runs teardown on every event, not only destroy; set teardown before registering or lateinit
     * access throws.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        teardown.run()
    }

}
